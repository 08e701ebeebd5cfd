/*
 * Wraps one of five relation-fetch methods on UserDao_Impl as a Function1 over an ArrayMap, so
 * that step can be passed around and run later. The variant fixed at construction chooses the
 * relation: session, token, role, unit access or unit filter. invoke casts its argument to
 * ArrayMap, hands it to the chosen method and returns Unit.
 */
package com.torrinex.mykindergartenemployee.persistence.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDaoRelationLoader implements Function1 {
    /**
     * 0 session, 1 token, 2 role, 3 unit access; any other number selects the unit filter fetch.
     */
    public final int variant;
    public final UserDao_Impl dao;

    public UserDaoRelationLoader(UserDao_Impl userDao_Impl, int variant) {
        this.variant = variant;
        this.dao = userDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be an ArrayMap, or this cast throws ClassCastException before any
        // fetch runs.
        ArrayMap map = (ArrayMap) obj;
        switch (variant) {
            case 0:
                dao.__fetchRelationshipsessionAscomTorrinexMykindergartenemployeeModelDomainSession(map);
                return Unit.INSTANCE;
            case 1:
                dao.__fetchRelationshiptokenAscomTorrinexMykindergartenemployeeModelDomainToken(map);
                return Unit.INSTANCE;
            case 2:
                dao.__fetchRelationshiproleAscomTorrinexMykindergartenemployeeModelDomainRole(map);
                return Unit.INSTANCE;
            case 3:
                dao.__fetchRelationshipunit_accessAscomTorrinexMykindergartenemployeeModelDomainUnitAccess(map);
                return Unit.INSTANCE;
            default:
                dao.__fetchRelationshipunit_filterAscomTorrinexMykindergartenemployeeModelDomainFilterUnit(map);
                return Unit.INSTANCE;
        }
    }
}
