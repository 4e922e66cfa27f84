package com.torvelio.jfps.ui.Main.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.base.bean.BaseBean;

import org.junit.Test;

/**
 * The home page answer, in the shape the server sends it, read as the app reads it.
 */
public class HomeFBeanTest {

    @Test
    public void readsHomeAnswer() {
        String json = "{\"code\":200,\"msg\":\"ok\",\"data\":{"
                + "\"ad\":[{\"content\":\"ad/1.jpg\"}],"
                + "\"news\":[{\"title\":\"开业\"}],"
                + "\"list\":[{\"id\":\"3\",\"name\":\"鲜果\",\"img\":\"s/3.jpg\",\"sales\":\"12\",\"scores\":\"4\","
                + "\"distance\":\"0.5\",\"city\":\"南昌市\",\"area\":\"西湖区\",\"address\":\"1号\"}]}}";

        BaseBean<HomeFBean> answer = new Gson().fromJson(json, new TypeToken<BaseBean<HomeFBean>>() {
        }.getType());

        HomeFBean home = answer.getData();
        assertEquals("ad/1.jpg", home.getAd().get(0).getContent());
        assertEquals("开业", home.getNews().get(0).getTitle());
        HomeFBean.ListBean shop = home.getList().get(0);
        assertEquals("3", shop.getId());
        assertEquals("鲜果", shop.getName());
        assertEquals("4", shop.getScores());
        assertEquals("0.5", shop.getDistance());
        assertEquals("南昌市西湖区1号", shop.getCity() + shop.getArea() + shop.getAddress());
    }
}
