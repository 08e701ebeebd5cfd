package com.torrinex.mykindergartenemployee.model.type
