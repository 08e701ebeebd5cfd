package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

/**
 * Has no state, and call() never returns a value.
 */
class DiaryPostCallable implements Callable{
    @Override
    public Object call() {
        // Always fails with a NullPointerException.
        throw null;
    }

}
