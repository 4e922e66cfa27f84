package com.torvelio.jfps.utils.event;

/**
 * @description: 退出登录的Event
 */

public class ExitLoginEvent {
}
