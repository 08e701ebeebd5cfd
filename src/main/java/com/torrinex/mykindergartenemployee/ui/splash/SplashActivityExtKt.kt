package com.torrinex.mykindergartenemployee.ui.splash
