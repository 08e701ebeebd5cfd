package com.torrinex.mykindergartenemployee.model.api
