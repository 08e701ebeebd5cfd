/*
 * Declares no navigation actions; the private constructor prevents instances.
 */
package com.torrinex.mykindergartenemployee.ui.status

class ServiceStatusFragmentDirections private constructor() {
    companion object
}
