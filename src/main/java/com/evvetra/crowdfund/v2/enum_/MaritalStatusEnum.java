/*
 * Marital status choices, each with a numeric id and a ResourceIds2 id exposed as getStatus;
 * getEntries lists them in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum MaritalStatusEnum {
    /**
     * id starts at 1, so it equals ordinal plus one. For example, MARRIED has id 2 but ordinal 1,
     * so use getId, not ordinal(), wherever the numeric id is expected.
     */
    SINGLE(1, ResourceIds2.marital_single),
    MARRIED(2, ResourceIds2.marital_married),
    DIVORCE(3, ResourceIds2.marital_divorce),
    ;

    private final int id;
    private final int status;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    MaritalStatusEnum(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

    public final int getStatus() {
        return status;
    }


}
