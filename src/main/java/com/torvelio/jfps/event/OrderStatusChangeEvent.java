package com.torvelio.jfps.event;

//订单状态改变的event
public class OrderStatusChangeEvent {
}
