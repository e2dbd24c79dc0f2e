/*
 * Stand-in for the maker's shared utility adf.utils.bean.StaticValue: only the member the module
 * calls, the number zero.
 */
package adf.utils.bean;

import oracle.jbo.domain.Number;

public final class StaticValue {

    public static final Number NUMBER_ZERO = new Number(0);

    private StaticValue() {
    }
}
