/*
 * Holds no navigation actions, only a private constructor and an empty companion.
 */
package com.torrinex.mykindergartenemployee.shared.imagepicker

class ImagePickerBottomSheetFragmentDirections private constructor() {

    companion object
}
