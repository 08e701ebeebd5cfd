package com.torrinex.mykindergartenemployee.ui.splash

/**
 * Where the splash screen routes to, from what is stored on the device.
 */
enum class SplashDestination { MAIN_FLOW, SELECT_USER, LOGIN }
