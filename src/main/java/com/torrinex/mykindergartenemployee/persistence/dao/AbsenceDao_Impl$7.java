/*
 * Callable whose call() method never returns a value.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

class AbsenceDao_Impl$7 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
