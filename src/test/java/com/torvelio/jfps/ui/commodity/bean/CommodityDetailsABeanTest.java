package com.torvelio.jfps.ui.commodity.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class CommodityDetailsABeanTest {

    /** The details screen takes -1 as "no item of this spec picked yet". */
    @Test
    public void specReadFromServerStartsWithNothingPicked() {
        String json = "{\"info\":{\"filter_spec\":[{\"name\":\"颜色\",\"list\":[{\"item_id\":\"12\",\"item\":\"红\"}]}]}}";

        CommodityDetailsABean bean = new Gson().fromJson(json, CommodityDetailsABean.class);

        CommodityDetailsABean.InfoBean.FilterSpecBean spec = bean.getInfo().getFilter_spec().get(0);
        assertEquals(-1, spec.getSelectedPosition());
        assertEquals("12", spec.getList().get(0).getItem_id());
    }
}
