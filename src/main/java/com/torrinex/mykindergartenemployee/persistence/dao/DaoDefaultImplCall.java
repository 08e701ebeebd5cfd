/*
 * Holds a deferred saveAll call on one of three DAOs, keyed by a string and a list, as a Function1
 * that is run with a coroutine Continuation. The variant number set in the constructor picks which
 * DAO type dao is cast to. invoke hands key, items and the continuation to that interface's
 * DefaultImpls saveAll and returns its result.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoDefaultImplCall implements Function1 {
    /**
     * 0 selects RoleDao, 1 selects UnitAccessDao, and any other value selects UnitFilterDao, so
     * dao must be of the matching _Impl type.
     */
    public final int variant;
    public final BaseDao dao;
    public final String key;
    /**
     * key and items go to every branch in the same order as given, so they must fit whichever
     * saveAll the variant picks.
     */
    public final List items;

    public DaoDefaultImplCall(BaseDao baseDao, String str, List list, int variant) {
        this.variant = variant;
        this.dao = baseDao;
        this.key = str;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The only argument is the coroutine continuation, which is passed on to saveAll
        // unchanged.
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0:
                {
                    RoleDao_Impl roleDao = (RoleDao_Impl) this.dao;
                    return RoleDao.DefaultImpls.saveAll(roleDao, key, items, continuation);
                }
            case 1:
                {
                    UnitAccessDao_Impl unitAccessDao = (UnitAccessDao_Impl) this.dao;
                    return UnitAccessDao.DefaultImpls.saveAll(unitAccessDao, key, items, continuation);
                }
            default:
                {
                    UnitFilterDao_Impl unitFilterDao = (UnitFilterDao_Impl) this.dao;
                    return UnitFilterDao.DefaultImpls.saveAll(unitFilterDao, key, items, continuation);
                }
        }
    }
}
