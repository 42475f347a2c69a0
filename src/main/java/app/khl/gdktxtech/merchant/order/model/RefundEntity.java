package app.khl.gdktxtech.merchant.order.model;

/**
 * 订单详情里的退款信息（refund）。界面不读它的内容，所以这里不声明字段
 */
public class RefundEntity {
}
