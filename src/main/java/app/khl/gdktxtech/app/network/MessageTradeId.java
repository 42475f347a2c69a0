/*
 * String constants that name request operations, in two groups: mall operations first, then farmer
 * operations. Each constant is compared by its string value, so the field name and the value can
 * differ.
 */
package app.khl.gdktxtech.app.network;

public class MessageTradeId {

	/*
	商城相关
	 */

	public static final String Session = "Session";

	/**
	 * Each mall id uses a capitalised name, and its value is the same as its name.
	 */
	public static final String DeviceTokenSwitch = "DeviceTokenSwitch";

	public static final String SMSCode = "SMSCode";

	public static final String CourierCompanyList = "CourierCompanyList";

	public static final String ServiceTypeAttributeAction = "ServiceTypeAttributeAction";

	public static final String OrderStatistical = "OrderStatistical";

	public static final String OrderList = "OrderList";

	public static final String NewsList = "NewsList";

	public static final String OrderDetails = "OrderDetails";

	public static final String OrderShipment = "OrderShipment";

	public static final String OrderCancel = "OrderCancel";

	public static final String CustomerServiceList = "CustomerServiceList";

	public static final String CustomerServiceDetails = "CustomerServiceDetails";

	public static final String RejectedCustomerServiceApply = "RejectedCustomerServiceApply";

	public static final String ConfirmCustomerServiceApply = "ConfirmCustomerServiceApply";

	public static final String RefundBusiness = "RefundBusiness";
	public static final String DeliverySubmit = "DeliverySubmit";

	public static final String ConfirmConsumption = "ConfirmConsumption";

	/**
	 * UserLogin and the farmer group's login have different values, so they name different
	 * operations.
	 */
	public static final String UserLogin = "UserLogin";

	public static final String UserLogout = "UserLogout";

	public static final String UserUpdatePassword = "UserUpdatePassword";

	public static final String UserResetPassword = "UserResetPassword";

	public static final String ModifyOrderCash = "ModifyOrderCash";

	public static final String StockUp = "StockUp";

	public static final String UseCardVoucher = "UseCardVoucher";
	
	public static final String CardVoucherDetails= "CardVoucherDetails";

	/*
	农民相关
	 */

	public static final String uploadCultivationLog = "uploadCultivationLog";

	/**
	 * Farmer ids use lower-camel names, and each value matches its name except for confirmEnjoy.
	 */
	public static final String queryCultivationDetails = "queryCultivationDetails";

	public static final String queryCultivationList = "queryCultivationList";

	public static final String uploadImages = "uploadImages";

	/**
	 * The value is confirmEnjoys, with a trailing s, so code that compares against this field gets
	 * the plural string.
	 */
	public static final String confirmEnjoy = "confirmEnjoys";

	public static final String queryEnjoyDetails = "queryEnjoyDetails";

	public static final String queryEnjoyLists = "queryEnjoyLists";

	public static final String confirmVisit = "confirmVisit";

	public static final String queryVisitDetails = "queryVisitDetails";

	public static final String queryVisitLists = "queryVisitLists";

	/**
	 * sendSmsCode and the mall's SMSCode hold different strings, so one cannot stand in for the
	 * other.
	 */
	public static final String sendSmsCode = "sendSmsCode";

	public static final String login = "login";

	public static final String changePassword = "changePassword";

	public static final String queryPost = "queryPost";

	public static final String queryVersion = "queryVersion";

}
