package com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

public class PortofolioTanamDuitOnProcess implements Serializable{
    @c_2("data")
    private List<Data> data;

    public List getData() {
        return data;
    }
}
