/*
 * An empty class that carries only the BindingBuildInfo annotation from androidx.databinding.
 */
package com.torrinex.mykindergartenemployee;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
