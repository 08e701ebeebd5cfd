/*
 * Packages one of three DAO default-method calls as a Function1 that needs only a coroutine
 * Continuation to run. The constructor fixes the DAO, its argument and a variant number. invoke
 * casts the DAO to the matching concrete implementation, forwards value and the continuation to
 * that interface's DefaultImpls helper, and returns whatever the helper returns.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import com.torrinex.mykindergartenemployee.model.domain.partial.BaseUser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BaseDaoDefaultImplCall implements Function1 {
    /**
     * Picks the call: 0 is UnitChildDao saveAll, 1 is UnitDao saveAll, and any other number falls
     * through to UserDao upsert.
     */
    public final int variant;
    public final BaseDao dao;
    /**
     * Cast to List for variants 0 and 1 and to BaseUser otherwise, so value and dao must agree
     * with variant or invoke throws ClassCastException.
     */
    public final Object value;

    public BaseDaoDefaultImplCall(BaseDao baseDao, Object value, int variant) {
        this.variant = variant;
        this.dao = baseDao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0:
                {
                    UnitChildDao_Impl unitChildDao = (UnitChildDao_Impl) this.dao;
                    return UnitChildDao.DefaultImpls.saveAll(unitChildDao, (List) value, continuation);
                }
            case 1:
                {
                    UnitDao_Impl unitDao = (UnitDao_Impl) this.dao;
                    return UnitDao.DefaultImpls.saveAll(unitDao, (List) value, continuation);
                }
            default:
                {
                    UserDao_Impl userDao_Impl = (UserDao_Impl) this.dao;
                    return UserDao.DefaultImpls.upsert(userDao_Impl, (BaseUser) value, continuation);
                }
        }
    }
}
