/*
 * Response body for the order statistics trade. It carries counts of orders waiting for delivery
 * and of service requests, plus today's and this month's order counts and cash totals. The counts
 * are ints and the cash totals are doubles. Its tradeId is static and can be replaced through
 * setTradeId.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 订单统计
 */
public class ResOrderStatistical extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderStatistical";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * Replaces the static tradeId, so every instance and every later getTradeId call returns the
     * new name.
     */
    public static void setTradeId(String tradeId) {
        ResOrderStatistical.tradeId = tradeId;
    }

    public int notDelivery;// 待发货数量
    public int customerServiceApply;// 客服申请数量
    public int todayOrder;// 今日订单数量
    /**
     * Held as a double, so amounts can carry fractional values with floating-point precision.
     */
    public double todayOrderCash;// 今日订单金额
    public int monthOrder;// 本月订单数量
    public double monthOrderCash;// 本月订单金额

    public int getNotDelivery() {
        return notDelivery;
    }

    public void setNotDelivery(int notDelivery) {
        this.notDelivery = notDelivery;
    }

    public int getCustomerServiceApply() {
        return customerServiceApply;
    }

    public void setCustomerServiceApply(int customerServiceApply) {
        this.customerServiceApply = customerServiceApply;
    }

    public int getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(int todayOrder) {
        this.todayOrder = todayOrder;
    }

    public double getTodayOrderCash() {
        return todayOrderCash;
    }

    public void setTodayOrderCash(double todayOrderCash) {
        this.todayOrderCash = todayOrderCash;
    }

    public int getMonthOrder() {
        return monthOrder;
    }

    public void setMonthOrder(int monthOrder) {
        this.monthOrder = monthOrder;
    }

    public double getMonthOrderCash() {
        return monthOrderCash;
    }

    public void setMonthOrderCash(double monthOrderCash) {
        this.monthOrderCash = monthOrderCash;
    }
}
