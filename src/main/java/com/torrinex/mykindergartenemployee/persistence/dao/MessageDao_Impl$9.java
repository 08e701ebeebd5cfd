/*
 * A Callable whose call() throws NullPointerException on every invocation.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.concurrent.Callable;

class MessageDao_Impl$9 implements Callable {

    @Override
    public Object call() {
        throw new NullPointerException();
    }
}
