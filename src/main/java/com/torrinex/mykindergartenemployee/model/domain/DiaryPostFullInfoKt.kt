package com.torrinex.mykindergartenemployee.model.domain
