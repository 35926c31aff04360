package com.evvetra.crowdfund.view.tanamduit.model.sell;

import java.io.Serializable;

import jd.c_2;

/**
 * Holds only the reply message; it has no getter.
 */
public class TanamDuitSell implements Serializable {

    @c_2("message")
    private String message;
}
