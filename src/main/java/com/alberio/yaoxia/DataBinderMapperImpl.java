package com.alberio.yaoxia;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to small int codes, held in private constants and an int-keyed lookup table. Every
 * code shown is positive, so a SparseIntArray miss, which returns 0 by default, is never mistaken
 * for one of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each code is a literal one greater than the constant before it, running without gaps from 181
   * here to 367 at the end. Keep the codes unique, since two layouts sharing a code could not be
   * told apart through the lookup values. Adding a layout in the middle means renumbering every
   * later constant by hand.
   */
  private static final int LAYOUT_ACTIVITYSHARERPLOGISTICS = 181;

  private static final int LAYOUT_ACTIVITYSHARERPORDER = 182;

  private static final int LAYOUT_ACTIVITYSHIPADDRESS = 183;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 184;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 185;

  private static final int LAYOUT_ACTIVITYSHOPPINGGOODSDETAIL = 186;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDER = 187;

  private static final int LAYOUT_ACTIVITYSHOPPINGSELECTPAY = 188;

  private static final int LAYOUT_ACTIVITYSYSTEMAGREEDRPDETAIL = 189;

  private static final int LAYOUT_ACTIVITYTAG2FILTER = 190;

  private static final int LAYOUT_ACTIVITYTELEPHONECONSULTING = 191;

  private static final int LAYOUT_ACTIVITYTELETEXTCONSULTING = 192;

  private static final int LAYOUT_ACTIVITYTIPOFF = 193;

  private static final int LAYOUT_ACTIVITYUPDDOCPHARMACYAREA = 194;

  private static final int LAYOUT_ACTIVITYUPDATEBINDPHONE = 195;

  private static final int LAYOUT_ACTIVITYUPDATEGREETING = 196;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 197;

  private static final int LAYOUT_ACTIVITYVIDEOCONSULTDETAIL = 198;

  private static final int LAYOUT_ACTIVITYVIDEOCONSULTING = 199;

  private static final int LAYOUT_ACTIVITYVIDEOCOURSE = 200;

  private static final int LAYOUT_ACTIVITYVIDEOMEETING = 201;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYBACK = 202;

  private static final int LAYOUT_ACTIVITYVIDEORECEPTIONSETTING = 203;

  private static final int LAYOUT_ACTIVITYWAITFORBUYDRUG = 204;

  private static final int LAYOUT_ACTIVITYWAITFORFOLLOWANDVISIT = 205;

  private static final int LAYOUT_ACTIVITYWAITFORFOLLOWUPVISIT = 206;

  private static final int LAYOUT_ACTIVITYWAITFORKF = 207;

  private static final int LAYOUT_ACTIVITYWAITFORREPLY = 208;

  private static final int LAYOUT_ACTIVITYWAITFORRETURNVISIT = 209;

  private static final int LAYOUT_ACTIVITYWAITFORSUBMITINFO = 210;

  private static final int LAYOUT_ACTIVITYYXZDETAIL = 211;

  /**
   * Dialog codes start here at 212, directly after the last activity code, 211. All groups share
   * one number sequence rather than each starting over.
   */
  private static final int LAYOUT_DIALOGADDARTICLE = 212;

  private static final int LAYOUT_DIALOGADDARTICLESUCCESS = 213;

  private static final int LAYOUT_DIALOGAGRTCONFIRM = 214;

  private static final int LAYOUT_DIALOGCALENDAR = 215;

  private static final int LAYOUT_DIALOGCAPTCHA = 216;

  private static final int LAYOUT_DIALOGCERTQUIT = 217;

  private static final int LAYOUT_DIALOGCERTIFICATESUCCESS = 218;

  private static final int LAYOUT_DIALOGCERTIFICATETIP = 219;

  private static final int LAYOUT_DIALOGCOMMONDOSE = 220;

  private static final int LAYOUT_DIALOGCOMMONLIST = 221;

  private static final int LAYOUT_DIALOGCOMPLETEADDRESS = 222;

  private static final int LAYOUT_DIALOGCONTACTUS = 223;

  private static final int LAYOUT_DIALOGCOUPONEXCHANGE = 224;

  private static final int LAYOUT_DIALOGCOUPONTIP = 225;

  private static final int LAYOUT_DIALOGCUSTOMMESSAGE = 226;

  private static final int LAYOUT_DIALOGDEFAULTPHARMACY = 227;

  private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 228;

  private static final int LAYOUT_DIALOGEDITRECEPTION = 229;

  private static final int LAYOUT_DIALOGFORMEXAMPLE = 230;

  private static final int LAYOUT_DIALOGFREEDIAGNOSEWEEK = 231;

  private static final int LAYOUT_DIALOGGIVECOUPONDETAIL = 232;

  private static final int LAYOUT_DIALOGGIVEINQUIRYQUIZ = 233;

  private static final int LAYOUT_DIALOGGIVEPATIENTCOUPON = 234;

  private static final int LAYOUT_DIALOGIMPORTRPTEMPLATE = 235;

  private static final int LAYOUT_DIALOGINPUT = 236;

  private static final int LAYOUT_DIALOGNEWVERSION = 237;

  private static final int LAYOUT_DIALOGPCC = 238;

  private static final int LAYOUT_DIALOGPERFECTRPDRAFT = 239;

  private static final int LAYOUT_DIALOGPOISONOVER = 240;

  private static final int LAYOUT_DIALOGPROVIDERALERT = 241;

  private static final int LAYOUT_DIALOGPROVIDERSUSPEND = 242;

  private static final int LAYOUT_DIALOGRECORDVOICE = 243;

  private static final int LAYOUT_DIALOGREFOUNDTIP = 244;

  private static final int LAYOUT_DIALOGREFUNDREASON = 245;

  private static final int LAYOUT_DIALOGRELATIONFILTER = 246;

  private static final int LAYOUT_DIALOGREPLACEDRUG = 247;

  private static final int LAYOUT_DIALOGREPLACEPHARMACY = 248;

  private static final int LAYOUT_DIALOGSAMPLE = 249;

  private static final int LAYOUT_DIALOGSENDARTICLE = 250;

  private static final int LAYOUT_DIALOGSHARERP = 251;

  private static final int LAYOUT_DIALOGSWITCHPATIENT = 252;

  private static final int LAYOUT_DIALOGTAKEDOCHEAD = 253;

  private static final int LAYOUT_DIALOGTAKEPHOTO = 254;

  private static final int LAYOUT_DIALOGTAKEZYZS = 255;

  private static final int LAYOUT_DIALOGTEMPSTOPCLINIC = 256;

  private static final int LAYOUT_DIALOGTIP = 257;

  private static final int LAYOUT_DIALOGTIP2 = 258;

  private static final int LAYOUT_DIALOGTIP3 = 259;

  private static final int LAYOUT_DIALOGUPDATECARTNUM = 260;

  private static final int LAYOUT_DIALOGUPDATEMULTIPLE = 261;

  private static final int LAYOUT_DIALOGUPDATEPATIENTINFO = 262;

  private static final int LAYOUT_DIALOGUPDATEVIDEOCONSULTSTATE = 263;

  private static final int LAYOUT_DIALOGVIDEOCONSULTFINISH = 264;

  private static final int LAYOUT_DIALOGWRITEOFF = 265;

  /**
   * Fragment codes continue at 266, after the last dialog code, 265.
   */
  private static final int LAYOUT_FRAGMENTACADEMIC = 266;

  private static final int LAYOUT_FRAGMENTACADEMICCOURSE = 267;

  private static final int LAYOUT_FRAGMENTAGREED = 268;

  private static final int LAYOUT_FRAGMENTAISYMPTOM = 269;

  private static final int LAYOUT_FRAGMENTALLFORMSETTINGS = 270;

  private static final int LAYOUT_FRAGMENTARTICLE = 271;

  private static final int LAYOUT_FRAGMENTBOOKMEDICINE = 272;

  private static final int LAYOUT_FRAGMENTCONSULTFORMSETTINGS = 273;

  private static final int LAYOUT_FRAGMENTCOUPON = 274;

  private static final int LAYOUT_FRAGMENTCOURSEINTRO = 275;

  private static final int LAYOUT_FRAGMENTCOURSENOTES = 276;

  private static final int LAYOUT_FRAGMENTCOURSEOUTLINE = 277;

  private static final int LAYOUT_FRAGMENTCUSTOMCALENDAR = 278;

  private static final int LAYOUT_FRAGMENTDOCBILL = 279;

  private static final int LAYOUT_FRAGMENTFORMFULL = 280;

  private static final int LAYOUT_FRAGMENTFORMPREVIEWQUESTION = 281;

  private static final int LAYOUT_FRAGMENTFORMSIMPLIFICATION = 282;

  private static final int LAYOUT_FRAGMENTGUIDE1 = 283;

  private static final int LAYOUT_FRAGMENTGUIDE2 = 284;

  private static final int LAYOUT_FRAGMENTGUIDE3 = 285;

  private static final int LAYOUT_FRAGMENTGUIDE4 = 286;

  private static final int LAYOUT_FRAGMENTGUIDE5 = 287;

  private static final int LAYOUT_FRAGMENTMEDICALNOTE = 288;

  private static final int LAYOUT_FRAGMENTMESSAGEBOARD = 289;

  private static final int LAYOUT_FRAGMENTMINE = 290;

  private static final int LAYOUT_FRAGMENTMINE2 = 291;

  private static final int LAYOUT_FRAGMENTMYCOUPONPACKAGE = 292;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 293;

  private static final int LAYOUT_FRAGMENTMYCOURSENOTES = 294;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONMESSAGE = 295;

  private static final int LAYOUT_FRAGMENTQUESTIONLIBRARY = 296;

  private static final int LAYOUT_FRAGMENTREBORNHOME = 297;

  private static final int LAYOUT_FRAGMENTREBORNMINE = 298;

  private static final int LAYOUT_FRAGMENTRECENTCONTACTS = 299;

  private static final int LAYOUT_FRAGMENTRPORDER = 300;

  private static final int LAYOUT_FRAGMENTSHAREEDITPOSTER = 301;

  private static final int LAYOUT_FRAGMENTSHAREEDITQRCODE = 302;

  private static final int LAYOUT_FRAGMENTSHARERPORDER = 303;

  private static final int LAYOUT_FRAGMENTSHOPPING = 304;

  private static final int LAYOUT_FRAGMENTSPORDER = 305;

  /**
   * Item codes continue at 306, after the last fragment code, 305.
   */
  private static final int LAYOUT_ITEMACADEMICCOURSE = 306;

  private static final int LAYOUT_ITEMAGREEDRP = 307;

  private static final int LAYOUT_ITEMALLFORMTEMPLATE = 308;

  private static final int LAYOUT_ITEMARTICLE = 309;

  private static final int LAYOUT_ITEMASSTDOC = 310;

  private static final int LAYOUT_ITEMAVAILABLECOUPON = 311;

  private static final int LAYOUT_ITEMCLINICORDER = 312;

  private static final int LAYOUT_ITEMCLINICSETTINGS = 313;

  private static final int LAYOUT_ITEMCLINICSETTINGSITEM = 314;

  private static final int LAYOUT_ITEMCLINICSITTING = 315;

  private static final int LAYOUT_ITEMCLINICSITTINGITEM = 316;

  private static final int LAYOUT_ITEMCOMMITORDERCHANGEPROC = 317;

  private static final int LAYOUT_ITEMCOUPON = 318;

  private static final int LAYOUT_ITEMCOUPONEXCHANGERECORD = 319;

  private static final int LAYOUT_ITEMCOUPONEXCHANGERECORDITEM = 320;

  private static final int LAYOUT_ITEMCOUPONGIVERECORD = 321;

  private static final int LAYOUT_ITEMCOUPONGOODS = 322;

  private static final int LAYOUT_ITEMCOUPONPATIENTGROUP = 323;

  private static final int LAYOUT_ITEMDEFAULTFORMTEMPLATE = 324;

  private static final int LAYOUT_ITEMDOCASSISTANT = 325;

  private static final int LAYOUT_ITEMDOCBILL = 326;

  private static final int LAYOUT_ITEMDOCCERTIFICATEPHOTO = 327;

  private static final int LAYOUT_ITEMDOCINFOGOODAT = 328;

  private static final int LAYOUT_ITEMDOCMONTHBILL = 329;

  private static final int LAYOUT_ITEMDOCBYUSER = 330;

  private static final int LAYOUT_ITEMFUNCTIONSORT = 331;

  private static final int LAYOUT_ITEMGIVECOUPON = 332;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 333;

  private static final int LAYOUT_ITEMHOMEFUNCTIONCHILD = 334;

  private static final int LAYOUT_ITEMHOMEGOODS = 335;

  private static final int LAYOUT_ITEMNEWVERSION = 336;

  private static final int LAYOUT_ITEMREBORNMEDICALNOTE = 337;

  private static final int LAYOUT_ITEMREVIEWRP = 338;

  private static final int LAYOUT_ITEMRPLISTTAGPOPUP = 339;

  private static final int LAYOUT_ITEMRPORDER = 340;

  private static final int LAYOUT_ITEMRPORDERTAG = 341;

  private static final int LAYOUT_ITEMSLPHARMACYAREA = 342;

  /**
   * Numeric suffixes in these names do not set the order of the codes. FOLD10 is 343 and FOLD2 is
   * 344, so codes follow declaration order, not the number in the name.
   */
  private static final int LAYOUT_LAYOUTCJWTFOLD10 = 343;

  private static final int LAYOUT_LAYOUTCJWTFOLD2 = 344;

  private static final int LAYOUT_LAYOUTCJWTFOLD4 = 345;

  private static final int LAYOUT_LAYOUTCJWTFOLD5 = 346;

  private static final int LAYOUT_LAYOUTCJWTFOLD6 = 347;

  private static final int LAYOUT_LAYOUTCJWTFOLD7 = 348;

  private static final int LAYOUT_LAYOUTCJWTFOLD8 = 349;

  private static final int LAYOUT_LAYOUTCJWTFOLD9 = 350;

  private static final int LAYOUT_LAYOUTGHZZLFOLD1 = 351;

  private static final int LAYOUT_LAYOUTGHZZLFOLD2 = 352;

  private static final int LAYOUT_LAYOUTGHZZLFOLD3 = 353;

  private static final int LAYOUT_LAYOUTGHZZLFOLD4 = 354;

  private static final int LAYOUT_LAYOUTGHZZLFOLD5 = 355;

  private static final int LAYOUT_LAYOUTGHZZLFOLD6 = 356;

  private static final int LAYOUT_LAYOUTGYYXZFOLD1 = 357;

  private static final int LAYOUT_LAYOUTGYYXZFOLD2 = 358;

  private static final int LAYOUT_LAYOUTHZGLFOLD1 = 359;

  private static final int LAYOUT_LAYOUTHZGLFOLD2 = 360;

  private static final int LAYOUT_LAYOUTHZGLFOLD3 = 361;

  private static final int LAYOUT_LAYOUTNEWANNOUNCEMENT = 362;

  private static final int LAYOUT_LAYOUTSZFWFOLD1 = 363;

  private static final int LAYOUT_LAYOUTSZFWFOLD2 = 364;

  private static final int LAYOUT_LAYOUTZHSZFOLD1 = 365;

  private static final int LAYOUT_LAYOUTZHZXFOLD1 = 366;

  /**
   * This last code, 367, equals the lookup's initial capacity below. A constant added after it
   * should raise that capacity as well.
   */
  private static final int LAYOUT_NEWAPPPOPPICTURE = 367;

  /**
   * Sized at 367, the highest code. The capacity is only a starting size: SparseIntArray grows
   * when full, so more entries still work, at the cost of a reallocation. Keys are kept sorted and
   * found by binary search. get on an absent key returns 0, which matches none of the codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(367);

}
