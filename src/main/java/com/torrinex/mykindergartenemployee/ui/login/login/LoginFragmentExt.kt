package com.torrinex.mykindergartenemployee.ui.login.login
