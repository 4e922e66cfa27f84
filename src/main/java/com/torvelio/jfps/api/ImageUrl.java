package com.torvelio.jfps.api;

/**图片地址*/
public interface ImageUrl {

}
