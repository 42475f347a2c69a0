/*
 * Assigns each bindable property and layout variable name a fixed int id, so binding code and
 * observable models refer to properties by number instead of by name. Names are ordered
 * alphabetically after _all and numbered without gaps from 0 to 153. HomeModel.setPosition sends
 * position through notifyPropertyChanged, and AboutUsActivityBinding.setVariable matches fragment
 * to choose which variable to set; both rely on these values staying fixed and distinct.
 */
package app.khl.gdktxtech.com.khcome;

/**
 * All fields are static final ints with constant initializers, so Java inlines them into their
 * users, such as switch case labels; a class built against an older value keeps the old number
 * until it is rebuilt.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: a change notified with it tells listeners to re-read
   * all bindings instead of one.
   */
  public static final int _all = 0;

  /**
   * acceptNum opens the named properties at 1, directly after _all; each following name is one
   * higher than the one before it.
   */
  public static final int acceptNum = 1;

  public static final int accountType = 2;

  public static final int actualFreight = 3;

  public static final int address = 4;

  public static final int addressBean = 5;

  public static final int adoptionPeriod = 6;

  public static final int agent = 7;

  public static final int attrDesc = 8;

  public static final int bean = 9;

  public static final int bigImageList = 10;

  public static final int buyName = 11;

  public static final int buyTime = 12;

  public static final int buyerAddress = 13;

  public static final int buyerMobile = 14;

  public static final int buyerName = 15;

  public static final int buyingType = 16;

  public static final int cancelReason = 17;

  public static final int cancelTime = 18;

  public static final int cancellationReasons = 19;

  public static final int cardVoucherId = 20;

  public static final int cardVoucherName = 21;

  public static final int cash = 22;

  public static final int click = 23;

  public static final int confirmationTime = 24;

  public static final int consignee = 25;

  public static final int context = 26;

  public static final int couponCash = 27;

  public static final int couponCode = 28;

  public static final int courierCompany = 29;

  public static final int courierNumber = 30;

  public static final int createTime = 31;

  public static final int cultivateTime = 32;

  public static final int deliveryAddress = 33;

  public static final int deliveryMode = 34;

  public static final int deliveryTime = 35;

  public static final int desc = 36;

  public static final int dissipateTime = 37;

  public static final int distributionExpensesCash = 38;

  public static final int distributionType = 39;

  public static final int endTime = 40;

  public static final int enjoyAmount = 41;

  public static final int enjoyId = 42;

  public static final int enjoyInfo = 43;

  public static final int enjoyNo = 44;

  public static final int enjoyUnit = 45;

  public static final int expectMatureTime = 46;

  public static final int expectedDeliveryTime = 47;

  public static final int expressCash = 48;

  public static final int expressCode = 49;

  public static final int expressName = 50;

  /**
   * Id 51 is the only value AboutUsActivityBinding.setVariable accepts; it then casts the object
   * to AboutUsFragment, and any other id makes setVariable return false.
   */
  public static final int fragment = 51;

  public static final int giftBagName = 52;

  public static final int goodsId = 53;

  public static final int goodsName = 54;

  public static final int goodsType = 55;

  public static final int groupBuying = 56;

  public static final int id = 57;

  /**
   * idX gets its own id, 58, distinct from id at 57; names that differ at all never share a number
   * here.
   */
  public static final int idX = 58;

  public static final int image = 59;

  public static final int imageList = 60;

  public static final int imagePath = 61;

  public static final int imageView = 62;

  public static final int imageViewUrl = 63;

  public static final int informationBean = 64;

  public static final int informations = 65;

  public static final int invalidTime = 66;

  public static final int item = 67;

  public static final int listSize = 68;

  public static final int memberDiscountCash = 69;

  public static final int merchant = 70;

  public static final int merchantCourierCompany = 71;

  public static final int merchantCourierNumber = 72;

  public static final int merchantName = 73;

  public static final int merchantUuid = 74;

  public static final int message = 75;

  public static final int mobile = 76;

  public static final int model = 77;

  public static final int name = 78;

  public static final int name1 = 79;

  public static final int name2 = 80;

  public static final int nextState = 81;

  public static final int number = 82;

  public static final int number1 = 83;

  public static final int number2 = 84;

  public static final int orderDC = 85;

  public static final int orderDF = 86;

  public static final int orderGoodses = 87;

  public static final int orderId = 88;

  public static final int orderInfo = 89;

  public static final int orderNo = 90;

  public static final int orderNumber = 91;

  public static final int orderQuantity = 92;

  public static final int orderSn = 93;

  public static final int orderTime = 94;

  public static final int orderTotalCash = 95;

  public static final int orderType = 96;

  public static final int orderUnitPrice = 97;

  public static final int orderUuid = 98;

  public static final int payTime = 99;

  public static final int payType = 100;

  public static final int paymentMethod = 101;

  public static final int paymentTime = 102;

  /**
   * HomeModel.setPosition notifies with 103 after storing its field, so bindings that read
   * getPosition pick up the new tab index.
   */
  public static final int position = 103;

  /**
   * position1 and position2 follow with 104 and 105; a notification for one of them does not match
   * bindings keyed on position.
   */
  public static final int position1 = 104;

  public static final int position2 = 105;

  public static final int preferentialAmount = 106;

  public static final int presaleTime = 107;

  public static final int productAmount = 108;

  public static final int productName = 109;

  public static final int productUnit = 110;

  public static final int productUnitWeight = 111;

  public static final int reason = 112;

  public static final int receiveTime = 113;

  public static final int receivingStatus = 114;

  public static final int refund = 115;

  public static final int refundAmount = 116;

  public static final int refundReason = 117;

  public static final int refundTime = 118;

  public static final int refuseReason = 119;

  public static final int remark = 120;

  public static final int reservationTime = 121;

  public static final int returnWay = 122;

  public static final int roomBook = 123;

  public static final int saleDC = 124;

  public static final int saleDF = 125;

  public static final int schemeBatchNo = 126;

  public static final int schemeName = 127;

  public static final int secondsString = 128;

  public static final int sendCode = 129;

  public static final int service = 130;

  public static final int serviceCT = 131;

  public static final int serviceDX = 132;

  public static final int serviceGoodses = 133;

  public static final int serviceSn = 134;

  public static final int shippingSn = 135;

  public static final int shoppingCardCash = 136;

  public static final int showMoney = 137;

  public static final int sort = 138;

  public static final int status = 139;

  public static final int statusUpdateTime = 140;

  public static final int t = 141;

  public static final int time = 142;

  public static final int timestamp = 143;

  public static final int title = 144;

  public static final int totalCash = 145;

  public static final int type = 146;

  public static final int useTime = 147;

  public static final int user = 148;

  public static final int userMessage = 149;

  public static final int userMobile = 150;

  public static final int userName = 151;

  public static final int value = 152;

  /**
   * visitInfo closes the sequence at 153, giving 154 ids counting _all at 0.
   */
  public static final int visitInfo = 153;
}
