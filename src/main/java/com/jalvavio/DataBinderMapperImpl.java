/*
 * Resolves this module's data-bound layouts for the data binding runtime. getDataBinder maps an
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 167. It then picks one
 * of four switch methods by blocks of 50, checks the root view's tag against one expected string,
 * and constructs the matching binding class. getLayoutId runs the reverse path, from a tag string
 * to the R.layout id, and convertBrIdToString names a binding variable id. All tables are static
 * and filled once; the two nested lookup classes fill theirs only on first use. Layouts of other
 * modules are left to the mappers that collectDependencies returns.
 */
package com.jalvavio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.databinding.ActivityAiImageEditBindingImpl;
import com.jalvavio.databinding.ActivityAiPictureBindingImpl;
import com.jalvavio.databinding.ActivityCanvasBindingImpl;
import com.jalvavio.databinding.ActivityCorpBindingImpl;
import com.jalvavio.databinding.ActivityCropBindingImpl;
import com.jalvavio.databinding.ActivityDraftBindingImpl;
import com.jalvavio.databinding.ActivityFreePuzzleBindingImpl;
import com.jalvavio.databinding.ActivityImageEditBindingImpl;
import com.jalvavio.databinding.ActivityImageSaveBindingImpl;
import com.jalvavio.databinding.ActivityLayoutAllBindingImpl;
import com.jalvavio.databinding.ActivityLongChartBindingImpl;
import com.jalvavio.databinding.ActivityMainBindingImpl;
import com.jalvavio.databinding.ActivityMattingBindingImpl;
import com.jalvavio.databinding.ActivityMoreImageEditBindingImpl;
import com.jalvavio.databinding.ActivityMorePictureBindingImpl;
import com.jalvavio.databinding.ActivityPictureBindingImpl;
import com.jalvavio.databinding.ActivityPictureStickerBindingImpl;
import com.jalvavio.databinding.ActivitySettingBindingImpl;
import com.jalvavio.databinding.ActivityStickerAllBindingImpl;
import com.jalvavio.databinding.ActivityStickerBindingImpl;
import com.jalvavio.databinding.ActivityStickerCropBindingImpl;
import com.jalvavio.databinding.ActivityStickerManagerBindingImpl;
import com.jalvavio.databinding.ActivityStickerMyBindingImpl;
import com.jalvavio.databinding.ActivityStickerMyDetailsBindingImpl;
import com.jalvavio.databinding.ActivityStickerPageDetailsBindingImpl;
import com.jalvavio.databinding.ActivityStickerSaveBindingImpl;
import com.jalvavio.databinding.ActivityStickerSettingBindingImpl;
import com.jalvavio.databinding.ActivityStickerVideoBindingImpl;
import com.jalvavio.databinding.ActivityStickerVideoEditBindingImpl;
import com.jalvavio.databinding.ActivityTemplateAllBindingImpl;
import com.jalvavio.databinding.ActivityTemplateEditBindingImpl;
import com.jalvavio.databinding.ActivityVideoBindingImpl;
import com.jalvavio.databinding.ActivityVipPayBindingImpl;
import com.jalvavio.databinding.ActivityWebViewBindingImpl;
import com.jalvavio.databinding.ActivityWelcomeBindingImpl;
import com.jalvavio.databinding.DialogAiCreateByVipBindingImpl;
import com.jalvavio.databinding.DialogAiSaveByVipBindingImpl;
import com.jalvavio.databinding.DialogColorPickerBindingImpl;
import com.jalvavio.databinding.DialogCreateStickerBindingImpl;
import com.jalvavio.databinding.DialogDownloadByVipBindingImpl;
import com.jalvavio.databinding.DialogDraftBindingImpl;
import com.jalvavio.databinding.DialogDraftRenameBindingImpl;
import com.jalvavio.databinding.DialogDraftTipBindingImpl;
import com.jalvavio.databinding.DialogEditDraftBindingImpl;
import com.jalvavio.databinding.DialogEffectAdjustBindingImpl;
import com.jalvavio.databinding.DialogNotFoundTipBindingImpl;
import com.jalvavio.databinding.DialogSaveDraftBindingImpl;
import com.jalvavio.databinding.DialogSaveStickerByNewPageBindingImpl;
import com.jalvavio.databinding.DialogSaveStickerByPageBindingImpl;
import com.jalvavio.databinding.DialogSaveTipByVipBindingImpl;
import com.jalvavio.databinding.DialogStickerDelTipBindingImpl;
import com.jalvavio.databinding.DialogStickerPageEditBindingImpl;
import com.jalvavio.databinding.FragmentAiPhotoBindingImpl;
import com.jalvavio.databinding.FragmentClipBindingImpl;
import com.jalvavio.databinding.FragmentClipReleaseBindingImpl;
import com.jalvavio.databinding.FragmentCollectBindingImpl;
import com.jalvavio.databinding.FragmentEffectRvBindingImpl;
import com.jalvavio.databinding.FragmentMaterialBindingImpl;
import com.jalvavio.databinding.FragmentMyBindingImpl;
import com.jalvavio.databinding.FragmentMyStickerPageBindingImpl;
import com.jalvavio.databinding.FragmentStickerBindingImpl;
import com.jalvavio.databinding.FragmentStickerCustomBindingImpl;
import com.jalvavio.databinding.FragmentStickerManagerBindingImpl;
import com.jalvavio.databinding.FragmentStickerPageBindingImpl;
import com.jalvavio.databinding.FragmentStickerRvBindingImpl;
import com.jalvavio.databinding.FragmentStickerRvCollectBindingImpl;
import com.jalvavio.databinding.FragmentTemplateBindingImpl;
import com.jalvavio.databinding.FragmentTemplateRvBindingImpl;
import com.jalvavio.databinding.FragmentTextColorBindingImpl;
import com.jalvavio.databinding.FragmentTextInputBindingImpl;
import com.jalvavio.databinding.FragmentTextStyleBindingImpl;
import com.jalvavio.databinding.FragmentTextTypefaceBindingImpl;
import com.jalvavio.databinding.FragmentTextTypefaceRvBindingImpl;
import com.jalvavio.databinding.ItemAdjustBindingImpl;
import com.jalvavio.databinding.ItemAiImageBindingImpl;
import com.jalvavio.databinding.ItemAiJpBindingImpl;
import com.jalvavio.databinding.ItemAllCanvasBindingImpl;
import com.jalvavio.databinding.ItemBannerBindingImpl;
import com.jalvavio.databinding.ItemBottomTypeAdjustBindingImpl;
import com.jalvavio.databinding.ItemBottomTypeBindingImpl;
import com.jalvavio.databinding.ItemBucketImageBindingImpl;
import com.jalvavio.databinding.ItemBucketStickerVideoBindingImpl;
import com.jalvavio.databinding.ItemCanvasBindingImpl;
import com.jalvavio.databinding.ItemChooseStickerPageBindingImpl;
import com.jalvavio.databinding.ItemCollageBindingImpl;
import com.jalvavio.databinding.ItemCollagePositionBindingImpl;
import com.jalvavio.databinding.ItemColorBindingImpl;
import com.jalvavio.databinding.ItemDoodleStyleBindingImpl;
import com.jalvavio.databinding.ItemDraftBindingImpl;
import com.jalvavio.databinding.ItemDraftImageBindingImpl;
import com.jalvavio.databinding.ItemEffectImageBindingImpl;
import com.jalvavio.databinding.ItemEffectLabelBindingImpl;
import com.jalvavio.databinding.ItemFilterImageBindingImpl;
import com.jalvavio.databinding.ItemFontLabelBindingImpl;
import com.jalvavio.databinding.ItemFrameBindingImpl;
import com.jalvavio.databinding.ItemHomeBindingImpl;
import com.jalvavio.databinding.ItemHomeCollageBindingImpl;
import com.jalvavio.databinding.ItemImageAutoBindingImpl;
import com.jalvavio.databinding.ItemImageBindingImpl;
import com.jalvavio.databinding.ItemImageCanvasBindingImpl;
import com.jalvavio.databinding.ItemImageMoreBindingImpl;
import com.jalvavio.databinding.ItemImageMoreChooseBindingImpl;
import com.jalvavio.databinding.ItemImageMoreTemplateBindingImpl;
import com.jalvavio.databinding.ItemLabelBindingImpl;
import com.jalvavio.databinding.ItemLayoutBindingImpl;
import com.jalvavio.databinding.ItemMaterialBindingImpl;
import com.jalvavio.databinding.ItemStickerHomeBindingImpl;
import com.jalvavio.databinding.ItemStickerImageBindingImpl;
import com.jalvavio.databinding.ItemStickerImageEditBindingImpl;
import com.jalvavio.databinding.ItemStickerLabelBindingImpl;
import com.jalvavio.databinding.ItemStickerManagerBindingImpl;
import com.jalvavio.databinding.ItemStickerPageBindingImpl;
import com.jalvavio.databinding.ItemStickerSettingBindingImpl;
import com.jalvavio.databinding.ItemStickerVideoBindingImpl;
import com.jalvavio.databinding.ItemTemplateBindingImpl;
import com.jalvavio.databinding.ItemTemplateHomeBindingImpl;
import com.jalvavio.databinding.ItemTextColorTypeBindingImpl;
import com.jalvavio.databinding.ItemTextLabelBindingImpl;
import com.jalvavio.databinding.ItemTextPresetsBindingImpl;
import com.jalvavio.databinding.ItemTextTypefaceBindingImpl;
import com.jalvavio.databinding.ItemTopFunctionBindingImpl;
import com.jalvavio.databinding.ItemVipBindingImpl;
import com.jalvavio.databinding.MoreImageFragmentEffectRvBindingImpl;
import com.jalvavio.databinding.PopDelBindingImpl;
import com.jalvavio.databinding.PopImageMenuBindingImpl;
import com.jalvavio.databinding.PopRestAdjustBindingImpl;
import com.jalvavio.databinding.PopStickerBindingImpl;
import com.jalvavio.databinding.PuzzleFragmentEffectRvBindingImpl;
import com.jalvavio.databinding.TemplateFragmentEffectRvBindingImpl;
import com.jalvavio.databinding.ViewAdjustBindingImpl;
import com.jalvavio.databinding.ViewBackgroundBindingImpl;
import com.jalvavio.databinding.ViewBottomEditBindingImpl;
import com.jalvavio.databinding.ViewBottomMenuBindingImpl;
import com.jalvavio.databinding.ViewCanvasBindingImpl;
import com.jalvavio.databinding.ViewColorBarBindingImpl;
import com.jalvavio.databinding.ViewCustomStickerBindingImpl;
import com.jalvavio.databinding.ViewDoodleBindingImpl;
import com.jalvavio.databinding.ViewEffectBindingImpl;
import com.jalvavio.databinding.ViewEffectEventBindingImpl;
import com.jalvavio.databinding.ViewEffectPointEventBindingImpl;
import com.jalvavio.databinding.ViewEmptyBindingImpl;
import com.jalvavio.databinding.ViewEmptyImageBindingImpl;
import com.jalvavio.databinding.ViewEmptyStickerBindingImpl;
import com.jalvavio.databinding.ViewEmptyStickerSettingBindingImpl;
import com.jalvavio.databinding.ViewEmptyTemplateBindingImpl;
import com.jalvavio.databinding.ViewEventEditBindingImpl;
import com.jalvavio.databinding.ViewFilterAdjustBindingImpl;
import com.jalvavio.databinding.ViewFilterBindingImpl;
import com.jalvavio.databinding.ViewFrameBindingImpl;
import com.jalvavio.databinding.ViewImageFrameBindingImpl;
import com.jalvavio.databinding.ViewLayoutBorderBindingImpl;
import com.jalvavio.databinding.ViewMattingErasureBindingImpl;
import com.jalvavio.databinding.ViewMattingFrameBindingImpl;
import com.jalvavio.databinding.ViewRotationBindingImpl;
import com.jalvavio.databinding.ViewStickerBindingImpl;
import com.jalvavio.databinding.ViewStickerIndicatorBindingImpl;
import com.jalvavio.databinding.ViewStickerTextBindingImpl;
import com.jalvavio.databinding.ViewStickerTransparencyBindingImpl;
import com.jalvavio.databinding.ViewTextBorderBindingImpl;
import com.jalvavio.databinding.ViewTextColorBindingImpl;
import com.jalvavio.databinding.ViewTextLabelBindingImpl;
import com.jalvavio.databinding.ViewTextOpacityBindingImpl;
import com.jalvavio.databinding.ViewTextPresetsBindingImpl;
import com.jalvavio.databinding.ViewTextShadowBindingImpl;
import com.jalvavio.databinding.ViewTitleHomeBindingImpl;
import com.jalvavio.databinding.ViewWatermarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every table is static, so any two instances of this class answer
 * every call the same way. After class initialization the methods shown only read the tables, and
 * nothing in this class writes to them again.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, because SparseIntArray.get yields 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". The values run contiguously from 1 to
   * 167, and each must be unique: two equal values would give a switch two equal case labels,
   * which does not compile. The numbering decides which internalGetViewDataBinding method holds
   * the layout's case, in blocks of 50.
   */
  private static final int LAYOUT_ACTIVITYAIIMAGEEDIT = 1;

  private static final int LAYOUT_ACTIVITYAIPICTURE = 2;

  private static final int LAYOUT_ACTIVITYCANVAS = 3;

  /**
   * Distinct from LAYOUT_ACTIVITYCORP, 165. The two layouts have separate R.layout ids, tags that
   * differ in two letters, and separate binding classes. They therefore resolve in different
   * methods: this one in internalGetViewDataBinding0, the other in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYCROP = 4;

  private static final int LAYOUT_ACTIVITYDRAFT = 5;

  private static final int LAYOUT_ACTIVITYFREEPUZZLE = 6;

  /**
   * One of three image edit activities, numbered 1, 7 and 13. Each has its own layout, its own tag
   * literal and its own binding class, so none of them can stand in for another.
   */
  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 7;

  private static final int LAYOUT_ACTIVITYIMAGESAVE = 8;

  private static final int LAYOUT_ACTIVITYLAYOUTALL = 9;

  private static final int LAYOUT_ACTIVITYLONGCHART = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMATTING = 12;

  private static final int LAYOUT_ACTIVITYMOREIMAGEEDIT = 13;

  private static final int LAYOUT_ACTIVITYMOREPICTURE = 14;

  private static final int LAYOUT_ACTIVITYPICTURE = 15;

  private static final int LAYOUT_ACTIVITYPICTURESTICKER = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSTICKER = 18;

  private static final int LAYOUT_ACTIVITYSTICKERALL = 19;

  private static final int LAYOUT_ACTIVITYSTICKERCROP = 20;

  private static final int LAYOUT_ACTIVITYSTICKERMANAGER = 21;

  private static final int LAYOUT_ACTIVITYSTICKERMY = 22;

  private static final int LAYOUT_ACTIVITYSTICKERMYDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSTICKERPAGEDETAILS = 24;

  private static final int LAYOUT_ACTIVITYSTICKERSAVE = 25;

  private static final int LAYOUT_ACTIVITYSTICKERSETTING = 26;

  private static final int LAYOUT_ACTIVITYSTICKERVIDEO = 27;

  private static final int LAYOUT_ACTIVITYSTICKERVIDEOEDIT = 28;

  private static final int LAYOUT_ACTIVITYTEMPLATEALL = 29;

  private static final int LAYOUT_ACTIVITYTEMPLATEEDIT = 30;

  private static final int LAYOUT_ACTIVITYVIDEO = 31;

  private static final int LAYOUT_ACTIVITYVIPPAY = 32;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYWELCOME = 34;

  private static final int LAYOUT_DIALOGAICREATEBYVIP = 35;

  private static final int LAYOUT_DIALOGAISAVEBYVIP = 36;

  private static final int LAYOUT_DIALOGCOLORPICKER = 37;

  private static final int LAYOUT_DIALOGCREATESTICKER = 38;

  private static final int LAYOUT_DIALOGDOWNLOADBYVIP = 39;

  private static final int LAYOUT_DIALOGDRAFT = 40;

  private static final int LAYOUT_DIALOGDRAFTRENAME = 41;

  private static final int LAYOUT_DIALOGDRAFTTIP = 42;

  private static final int LAYOUT_DIALOGEDITDRAFT = 43;

  private static final int LAYOUT_DIALOGEFFECTADJUST = 44;

  private static final int LAYOUT_DIALOGNOTFOUNDTIP = 45;

  private static final int LAYOUT_DIALOGSAVEDRAFT = 46;

  private static final int LAYOUT_DIALOGSAVESTICKERBYNEWPAGE = 47;

  private static final int LAYOUT_DIALOGSAVESTICKERBYPAGE = 48;

  private static final int LAYOUT_DIALOGSAVETIPBYVIP = 49;

  /**
   * The highest id that internalGetViewDataBinding0 receives, because getDataBinder sends ids up
   * to 50 there. Suppose this value became 51 while its case stayed in
   * internalGetViewDataBinding0. getDataBinder would then route the layout to
   * internalGetViewDataBinding1, find no case and return null instead of a binding.
   */
  private static final int LAYOUT_DIALOGSTICKERDELTIP = 50;

  /**
   * First id of the second block. Ids 51 to 100 go to internalGetViewDataBinding1, so a layout
   * numbered in that range must keep its case in that method.
   */
  private static final int LAYOUT_DIALOGSTICKERPAGEEDIT = 51;

  private static final int LAYOUT_FRAGMENTAIPHOTO = 52;

  private static final int LAYOUT_FRAGMENTCLIP = 53;

  private static final int LAYOUT_FRAGMENTCLIPRELEASE = 54;

  private static final int LAYOUT_FRAGMENTCOLLECT = 55;

  /**
   * Shares the effect_rv suffix with ids 121, 126 and 127. Each is still a separate layout with
   * its own case, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTEFFECTRV = 56;

  private static final int LAYOUT_FRAGMENTMATERIAL = 57;

  /**
   * Unrelated to LAYOUT_FRAGMENTMY, 167. fragment_my_sticker_page and fragment_my are separate
   * layouts whose tags differ, so each reaches its own case and its own binding class.
   */
  private static final int LAYOUT_FRAGMENTMYSTICKERPAGE = 58;

  private static final int LAYOUT_FRAGMENTSTICKER = 59;

  private static final int LAYOUT_FRAGMENTSTICKERCUSTOM = 60;

  private static final int LAYOUT_FRAGMENTSTICKERMANAGER = 61;

  private static final int LAYOUT_FRAGMENTSTICKERPAGE = 62;

  private static final int LAYOUT_FRAGMENTSTICKERRV = 63;

  private static final int LAYOUT_FRAGMENTSTICKERRVCOLLECT = 64;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 65;

  private static final int LAYOUT_FRAGMENTTEMPLATERV = 66;

  private static final int LAYOUT_FRAGMENTTEXTCOLOR = 67;

  private static final int LAYOUT_FRAGMENTTEXTINPUT = 68;

  private static final int LAYOUT_FRAGMENTTEXTSTYLE = 69;

  private static final int LAYOUT_FRAGMENTTEXTTYPEFACE = 70;

  private static final int LAYOUT_FRAGMENTTEXTTYPEFACERV = 71;

  private static final int LAYOUT_ITEMADJUST = 72;

  private static final int LAYOUT_ITEMAIIMAGE = 73;

  private static final int LAYOUT_ITEMAIJP = 74;

  private static final int LAYOUT_ITEMALLCANVAS = 75;

  private static final int LAYOUT_ITEMBANNER = 76;

  private static final int LAYOUT_ITEMBOTTOMTYPE = 77;

  private static final int LAYOUT_ITEMBOTTOMTYPEADJUST = 78;

  private static final int LAYOUT_ITEMBUCKETIMAGE = 79;

  private static final int LAYOUT_ITEMBUCKETSTICKERVIDEO = 80;

  private static final int LAYOUT_ITEMCANVAS = 81;

  private static final int LAYOUT_ITEMCHOOSESTICKERPAGE = 82;

  private static final int LAYOUT_ITEMCOLLAGE = 83;

  private static final int LAYOUT_ITEMCOLLAGEPOSITION = 84;

  private static final int LAYOUT_ITEMCOLOR = 85;

  private static final int LAYOUT_ITEMDOODLESTYLE = 86;

  private static final int LAYOUT_ITEMDRAFT = 87;

  private static final int LAYOUT_ITEMDRAFTIMAGE = 88;

  private static final int LAYOUT_ITEMEFFECTIMAGE = 89;

  private static final int LAYOUT_ITEMEFFECTLABEL = 90;

  private static final int LAYOUT_ITEMFILTERIMAGE = 91;

  private static final int LAYOUT_ITEMFONTLABEL = 92;

  private static final int LAYOUT_ITEMFRAME = 93;

  private static final int LAYOUT_ITEMHOME = 94;

  private static final int LAYOUT_ITEMHOMECOLLAGE = 95;

  private static final int LAYOUT_ITEMIMAGE = 96;

  private static final int LAYOUT_ITEMIMAGEAUTO = 97;

  private static final int LAYOUT_ITEMIMAGECANVAS = 98;

  private static final int LAYOUT_ITEMIMAGEMORE = 99;

  /**
   * Last id handled by internalGetViewDataBinding1. LAYOUT_ITEMIMAGEMORECHOOSEEDIT, 166, builds
   * the same binding class, yet the two keep separate ids. Each comes from its own R.layout id and
   * expects its own tag.
   */
  private static final int LAYOUT_ITEMIMAGEMORECHOOSE = 100;

  /**
   * First id of the third block. 101 fails the test for 100 or less, so getDataBinder sends it to
   * internalGetViewDataBinding2, which holds ids 101 to 150.
   */
  private static final int LAYOUT_ITEMIMAGEMORETEMPLATE = 101;

  private static final int LAYOUT_ITEMLABEL = 102;

  private static final int LAYOUT_ITEMLAYOUT = 103;

  private static final int LAYOUT_ITEMMATERIAL = 104;

  private static final int LAYOUT_ITEMSTICKERHOME = 105;

  private static final int LAYOUT_ITEMSTICKERIMAGE = 106;

  private static final int LAYOUT_ITEMSTICKERIMAGEEDIT = 107;

  private static final int LAYOUT_ITEMSTICKERLABEL = 108;

  private static final int LAYOUT_ITEMSTICKERMANAGER = 109;

  private static final int LAYOUT_ITEMSTICKERPAGE = 110;

  private static final int LAYOUT_ITEMSTICKERSETTING = 111;

  private static final int LAYOUT_ITEMSTICKERVIDEO = 112;

  private static final int LAYOUT_ITEMTEMPLATE = 113;

  private static final int LAYOUT_ITEMTEMPLATEHOME = 114;

  private static final int LAYOUT_ITEMTEXTCOLORTYPE = 115;

  private static final int LAYOUT_ITEMTEXTLABEL = 116;

  private static final int LAYOUT_ITEMTEXTPRESETS = 117;

  private static final int LAYOUT_ITEMTEXTTYPEFACE = 118;

  private static final int LAYOUT_ITEMTOPFUNCTION = 119;

  private static final int LAYOUT_ITEMVIP = 120;

  private static final int LAYOUT_MOREIMAGEFRAGMENTEFFECTRV = 121;

  private static final int LAYOUT_POPDEL = 122;

  private static final int LAYOUT_POPIMAGEMENU = 123;

  private static final int LAYOUT_POPRESTADJUST = 124;

  private static final int LAYOUT_POPSTICKER = 125;

  private static final int LAYOUT_PUZZLEFRAGMENTEFFECTRV = 126;

  private static final int LAYOUT_TEMPLATEFRAGMENTEFFECTRV = 127;

  private static final int LAYOUT_VIEWADJUST = 128;

  private static final int LAYOUT_VIEWBACKGROUND = 129;

  private static final int LAYOUT_VIEWBOTTOMEDIT = 130;

  private static final int LAYOUT_VIEWBOTTOMMENU = 131;

  private static final int LAYOUT_VIEWCANVAS = 132;

  private static final int LAYOUT_VIEWCOLORBAR = 133;

  private static final int LAYOUT_VIEWCUSTOMSTICKER = 134;

  private static final int LAYOUT_VIEWDOODLE = 135;

  private static final int LAYOUT_VIEWEFFECT = 136;

  private static final int LAYOUT_VIEWEFFECTEVENT = 137;

  private static final int LAYOUT_VIEWEFFECTPOINTEVENT = 138;

  private static final int LAYOUT_VIEWEMPTY = 139;

  private static final int LAYOUT_VIEWEMPTYIMAGE = 140;

  private static final int LAYOUT_VIEWEMPTYSTICKER = 141;

  private static final int LAYOUT_VIEWEMPTYSTICKERSETTING = 142;

  private static final int LAYOUT_VIEWEMPTYTEMPLATE = 143;

  private static final int LAYOUT_VIEWEVENTEDIT = 144;

  private static final int LAYOUT_VIEWFILTER = 145;

  private static final int LAYOUT_VIEWFILTERADJUST = 146;

  private static final int LAYOUT_VIEWFRAME = 147;

  private static final int LAYOUT_VIEWIMAGEFRAME = 148;

  private static final int LAYOUT_VIEWLAYOUTBORDER = 149;

  /**
   * Last id of the third block. 150 passes the test for 150 or less and stays in
   * internalGetViewDataBinding2, where its case sits.
   */
  private static final int LAYOUT_VIEWMATTINGERASURE = 150;

  /**
   * The lowest id that reaches internalGetViewDataBinding3. Ids appended after 167 would reach
   * that same method, so their cases belong beside this one.
   */
  private static final int LAYOUT_VIEWMATTINGFRAME = 151;

  private static final int LAYOUT_VIEWROTATION = 152;

  private static final int LAYOUT_VIEWSTICKER = 153;

  private static final int LAYOUT_VIEWSTICKERINDICATOR = 154;

  private static final int LAYOUT_VIEWSTICKERTEXT = 155;

  private static final int LAYOUT_VIEWSTICKERTRANSPARENCY = 156;

  private static final int LAYOUT_VIEWTEXTBORDER = 157;

  private static final int LAYOUT_VIEWTEXTCOLOR = 158;

  private static final int LAYOUT_VIEWTEXTLABEL = 159;

  private static final int LAYOUT_VIEWTEXTOPACITY = 160;

  private static final int LAYOUT_VIEWTEXTPRESETS = 161;

  private static final int LAYOUT_VIEWTEXTSHADOW = 162;

  private static final int LAYOUT_VIEWTITLEHOME = 163;

  /**
   * 164 is the highest id of the sorted run; 167 below is the highest id and the entry count. The
   * 167 passed as initial capacity to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys
   * matches it. Both collections still grow if more entries are put, so the number is a sizing
   * hint, not a limit.
   */
  private static final int LAYOUT_VIEWWATERMARK = 164;

  /**
   * Three layouts inflated through DataBindingUtil that came after the sorted run: they take the
   * next ids, so their cases sit in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYCORP = 165;

  /**
   * Needs its own internal id even though its case constructs ItemImageMoreChooseBindingImpl, like
   * id 100. The switch picks the case by id, and each of the two cases checks a different tag;
   * this one expects layout/item_image_more_choose_edit_0.
   */
  private static final int LAYOUT_ITEMIMAGEMORECHOOSEEDIT = 166;

  /**
   * The largest internal id and the last put below. fragment_my is the last of the three layouts
   * numbered after the alphabetical run, so its case is the final one in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTMY = 167;

  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 167. The initial capacity
   * of 167 equals the number of puts in the static block, so the backing arrays never need to grow
   * during class initialization. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the put order below does not matter for lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // Each put pairs a resource id from the generated R class with a LAYOUT_ constant. Resource
    // ids are large build-assigned numbers, not small or contiguous ones. Only this table ties a
    // resource to its internal id, and only the internal ids drive the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_image_edit, LAYOUT_ACTIVITYAIIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_picture, LAYOUT_ACTIVITYAIPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canvas, LAYOUT_ACTIVITYCANVAS);
    // activity_crop maps to 4. The similarly named activity_corp is put separately further down,
    // with 165.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_puzzle, LAYOUT_ACTIVITYFREEPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_save, LAYOUT_ACTIVITYIMAGESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_all, LAYOUT_ACTIVITYLAYOUTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_chart, LAYOUT_ACTIVITYLONGCHART);
    // Trace: a lookup of R.layout.activity_main returns 11 from this entry, and getDataBinder then
    // calls internalGetViewDataBinding0 with 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matting, LAYOUT_ACTIVITYMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_image_edit, LAYOUT_ACTIVITYMOREIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_picture, LAYOUT_ACTIVITYMOREPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_sticker, LAYOUT_ACTIVITYPICTURESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_all, LAYOUT_ACTIVITYSTICKERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_crop, LAYOUT_ACTIVITYSTICKERCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_manager, LAYOUT_ACTIVITYSTICKERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_my, LAYOUT_ACTIVITYSTICKERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_my_details, LAYOUT_ACTIVITYSTICKERMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_page_details, LAYOUT_ACTIVITYSTICKERPAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_save, LAYOUT_ACTIVITYSTICKERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_setting, LAYOUT_ACTIVITYSTICKERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_video, LAYOUT_ACTIVITYSTICKERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_video_edit, LAYOUT_ACTIVITYSTICKERVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_all, LAYOUT_ACTIVITYTEMPLATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_edit, LAYOUT_ACTIVITYTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_create_by_vip, LAYOUT_DIALOGAICREATEBYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_save_by_vip, LAYOUT_DIALOGAISAVEBYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_sticker, LAYOUT_DIALOGCREATESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_by_vip, LAYOUT_DIALOGDOWNLOADBYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draft, LAYOUT_DIALOGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draft_rename, LAYOUT_DIALOGDRAFTRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draft_tip, LAYOUT_DIALOGDRAFTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_draft, LAYOUT_DIALOGEDITDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effect_adjust, LAYOUT_DIALOGEFFECTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_found_tip, LAYOUT_DIALOGNOTFOUNDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_draft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_sticker_by_new_page, LAYOUT_DIALOGSAVESTICKERBYNEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_sticker_by_page, LAYOUT_DIALOGSAVESTICKERBYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_tip_by_vip, LAYOUT_DIALOGSAVETIPBYVIP);
    // Last entry of the first block. SparseIntArray.put replaces the value for a key already
    // present. A resource listed twice would therefore keep only the later internal id rather than
    // fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sticker_del_tip, LAYOUT_DIALOGSTICKERDELTIP);
    // 51 starts the second block, so this layout is resolved by internalGetViewDataBinding1 even
    // though it is a dialog.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sticker_page_edit, LAYOUT_DIALOGSTICKERPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_photo, LAYOUT_FRAGMENTAIPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clip, LAYOUT_FRAGMENTCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clip_release, LAYOUT_FRAGMENTCLIPRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect_rv, LAYOUT_FRAGMENTEFFECTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sticker_page, LAYOUT_FRAGMENTMYSTICKERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_custom, LAYOUT_FRAGMENTSTICKERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_manager, LAYOUT_FRAGMENTSTICKERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_page, LAYOUT_FRAGMENTSTICKERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_rv, LAYOUT_FRAGMENTSTICKERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_rv_collect, LAYOUT_FRAGMENTSTICKERRVCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_rv, LAYOUT_FRAGMENTTEMPLATERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color, LAYOUT_FRAGMENTTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_input, LAYOUT_FRAGMENTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_style, LAYOUT_FRAGMENTTEXTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_typeface, LAYOUT_FRAGMENTTEXTTYPEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_typeface_rv, LAYOUT_FRAGMENTTEXTTYPEFACERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust, LAYOUT_ITEMADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_image, LAYOUT_ITEMAIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_jp, LAYOUT_ITEMAIJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_canvas, LAYOUT_ITEMALLCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_type, LAYOUT_ITEMBOTTOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_type_adjust, LAYOUT_ITEMBOTTOMTYPEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_image, LAYOUT_ITEMBUCKETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_sticker_video, LAYOUT_ITEMBUCKETSTICKERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canvas, LAYOUT_ITEMCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_sticker_page, LAYOUT_ITEMCHOOSESTICKERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage, LAYOUT_ITEMCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_position, LAYOUT_ITEMCOLLAGEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doodle_style, LAYOUT_ITEMDOODLESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft_image, LAYOUT_ITEMDRAFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_image, LAYOUT_ITEMEFFECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_label, LAYOUT_ITEMEFFECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image, LAYOUT_ITEMFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_label, LAYOUT_ITEMFONTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_collage, LAYOUT_ITEMHOMECOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_auto, LAYOUT_ITEMIMAGEAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_canvas, LAYOUT_ITEMIMAGECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_more, LAYOUT_ITEMIMAGEMORE);
    // Maps to 100, the upper end of the second block. The edit variant further down gets 166 from
    // its own resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_more_choose, LAYOUT_ITEMIMAGEMORECHOOSE);
    // 101 opens the third block, which internalGetViewDataBinding2 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_more_template, LAYOUT_ITEMIMAGEMORETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_home, LAYOUT_ITEMSTICKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image, LAYOUT_ITEMSTICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image_edit, LAYOUT_ITEMSTICKERIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_label, LAYOUT_ITEMSTICKERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_manager, LAYOUT_ITEMSTICKERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_page, LAYOUT_ITEMSTICKERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_setting, LAYOUT_ITEMSTICKERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_video, LAYOUT_ITEMSTICKERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_home, LAYOUT_ITEMTEMPLATEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_color_type, LAYOUT_ITEMTEXTCOLORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_label, LAYOUT_ITEMTEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_presets, LAYOUT_ITEMTEXTPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_typeface, LAYOUT_ITEMTEXTTYPEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_function, LAYOUT_ITEMTOPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_image_fragment_effect_rv, LAYOUT_MOREIMAGEFRAGMENTEFFECTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_del, LAYOUT_POPDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_image_menu, LAYOUT_POPIMAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_rest_adjust, LAYOUT_POPRESTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sticker, LAYOUT_POPSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.puzzle_fragment_effect_rv, LAYOUT_PUZZLEFRAGMENTEFFECTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_effect_rv, LAYOUT_TEMPLATEFRAGMENTEFFECTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adjust, LAYOUT_VIEWADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_background, LAYOUT_VIEWBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_edit, LAYOUT_VIEWBOTTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu, LAYOUT_VIEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_canvas, LAYOUT_VIEWCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_bar, LAYOUT_VIEWCOLORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_sticker, LAYOUT_VIEWCUSTOMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_doodle, LAYOUT_VIEWDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_effect, LAYOUT_VIEWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_effect_event, LAYOUT_VIEWEFFECTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_effect_point_event, LAYOUT_VIEWEFFECTPOINTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_image, LAYOUT_VIEWEMPTYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_sticker, LAYOUT_VIEWEMPTYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_sticker_setting, LAYOUT_VIEWEMPTYSTICKERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_template, LAYOUT_VIEWEMPTYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_edit, LAYOUT_VIEWEVENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_adjust, LAYOUT_VIEWFILTERADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_frame, LAYOUT_VIEWFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_frame, LAYOUT_VIEWIMAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_border, LAYOUT_VIEWLAYOUTBORDER);
    // 150, the last value the third block accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_matting_erasure, LAYOUT_VIEWMATTINGERASURE);
    // 151, the first value passed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_matting_frame, LAYOUT_VIEWMATTINGFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rotation, LAYOUT_VIEWROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticker, LAYOUT_VIEWSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticker_indicator, LAYOUT_VIEWSTICKERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticker_text, LAYOUT_VIEWSTICKERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticker_transparency, LAYOUT_VIEWSTICKERTRANSPARENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_border, LAYOUT_VIEWTEXTBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_color, LAYOUT_VIEWTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_label, LAYOUT_VIEWTEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_opacity, LAYOUT_VIEWTEXTOPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_presets, LAYOUT_VIEWTEXTPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_shadow, LAYOUT_VIEWTEXTSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_home, LAYOUT_VIEWTITLEHOME);
    // 164 ends the run of layout names in alphabetical order. The next three puts continue the
    // numbering from 165.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watermark, LAYOUT_VIEWWATERMARK);
    // activity_corp gets 165. That id, being above 150, sends it to internalGetViewDataBinding3,
    // although its name sorts among the activities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corp, LAYOUT_ACTIVITYCORP);
    // item_image_more_choose_edit is a separate resource from item_image_more_choose, so this key
    // does not overwrite the entry that maps to 100. The two layouts share a binding class but not
    // an id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_more_choose_edit, LAYOUT_ITEMIMAGEMORECHOOSEEDIT);
    // The 167th put, which fills the table to the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }

  /**
   * Resolves internal ids 1 to 50, the activity and dialog layouts. Each case compares the tag
   * with the one literal that layout's root carries. It then either constructs the binding from
   * the given component and view, or throws IllegalArgumentException. The case, not the tag,
   * chooses the binding class, so the tag only confirms that the view came from the expected
   * layout. getDataBinder is the only caller and has already rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case body ends in return or throw, so no case falls through into the next. The braces
    // give each case its own scope.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIIMAGEEDIT: {
        // The literal sits on the left of equals, so a tag of another type, such as an Integer,
        // compares false. That leads to the throw below rather than to a ClassCastException.
        if ("layout/activity_ai_image_edit_0".equals(tag)) {
          // Trace: a root tagged layout/activity_ai_image_edit_0, passed with
          // R.layout.activity_ai_image_edit, maps to 1 and yields a new
          // ActivityAiImageEditBindingImpl. Each call builds a new binding object.
          return new ActivityAiImageEditBindingImpl(component, view);
        }
        // The message joins the tag by string concatenation, which calls the tag's toString. A tag
        // such as layout/activity_ai_image_edit_1 therefore appears verbatim after Received:.
        throw new IllegalArgumentException("The tag for activity_ai_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPICTURE: {
        if ("layout/activity_ai_picture_0".equals(tag)) {
          return new ActivityAiPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANVAS: {
        if ("layout/activity_canvas_0".equals(tag)) {
          return new ActivityCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_canvas is invalid. Received: " + tag);
      }
      // Handles activity_crop only. A root tagged layout/activity_corp_0, passed with this
      // layout's resource id, would fail here and throw, because the resource id picks the case.
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new ActivityCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFT: {
        if ("layout/activity_draft_0".equals(tag)) {
          return new ActivityDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPUZZLE: {
        if ("layout/activity_free_puzzle_0".equals(tag)) {
          return new ActivityFreePuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEEDIT: {
        if ("layout/activity_image_edit_0".equals(tag)) {
          return new ActivityImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESAVE: {
        if ("layout/activity_image_save_0".equals(tag)) {
          return new ActivityImageSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUTALL: {
        if ("layout/activity_layout_all_0".equals(tag)) {
          return new ActivityLayoutAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLONGCHART: {
        if ("layout/activity_long_chart_0".equals(tag)) {
          return new ActivityLongChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_chart is invalid. Received: " + tag);
      }
      // Worked example: for R.layout.activity_main the lookup yields 11, which is at most 50, so
      // this case runs. A root tagged layout/activity_main_0 returns ActivityMainBindingImpl, and
      // any other tag throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATTING: {
        if ("layout/activity_matting_0".equals(tag)) {
          return new ActivityMattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREIMAGEEDIT: {
        if ("layout/activity_more_image_edit_0".equals(tag)) {
          return new ActivityMoreImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREPICTURE: {
        if ("layout/activity_more_picture_0".equals(tag)) {
          return new ActivityMorePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURE: {
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURESTICKER: {
        if ("layout/activity_picture_sticker_0".equals(tag)) {
          return new ActivityPictureStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Tag comparison is exact, so layout/activity_sticker_all_0, or any other longer name
      // beginning with activity_sticker, never matches this case. Each of the activity_sticker
      // layouts has its own case, from 18 to 28.
      case  LAYOUT_ACTIVITYSTICKER: {
        if ("layout/activity_sticker_0".equals(tag)) {
          return new ActivityStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERALL: {
        if ("layout/activity_sticker_all_0".equals(tag)) {
          return new ActivityStickerAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERCROP: {
        if ("layout/activity_sticker_crop_0".equals(tag)) {
          return new ActivityStickerCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERMANAGER: {
        if ("layout/activity_sticker_manager_0".equals(tag)) {
          return new ActivityStickerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERMY: {
        if ("layout/activity_sticker_my_0".equals(tag)) {
          return new ActivityStickerMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_my is invalid. Received: " + tag);
      }
      // activity_sticker_my_details, 23, is a separate layout from activity_sticker_my, 22, and
      // builds a different binding class.
      case  LAYOUT_ACTIVITYSTICKERMYDETAILS: {
        if ("layout/activity_sticker_my_details_0".equals(tag)) {
          return new ActivityStickerMyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_my_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERPAGEDETAILS: {
        if ("layout/activity_sticker_page_details_0".equals(tag)) {
          return new ActivityStickerPageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_page_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSAVE: {
        if ("layout/activity_sticker_save_0".equals(tag)) {
          return new ActivityStickerSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSETTING: {
        if ("layout/activity_sticker_setting_0".equals(tag)) {
          return new ActivityStickerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERVIDEO: {
        if ("layout/activity_sticker_video_0".equals(tag)) {
          return new ActivityStickerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERVIDEOEDIT: {
        if ("layout/activity_sticker_video_edit_0".equals(tag)) {
          return new ActivityStickerVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_video_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEALL: {
        if ("layout/activity_template_all_0".equals(tag)) {
          return new ActivityTemplateAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEEDIT: {
        if ("layout/activity_template_edit_0".equals(tag)) {
          return new ActivityTemplateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPAY: {
        if ("layout/activity_vip_pay_0".equals(tag)) {
          return new ActivityVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // activity_welcome, 34, is the last activity id in the alphabetical run. activity_corp is
      // the only activity numbered outside 1 to 34.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // 35 begins the dialog layouts. Ids 35 to 50 stay in this method, while
      // dialog_sticker_page_edit, at 51, crosses into the next.
      case  LAYOUT_DIALOGAICREATEBYVIP: {
        if ("layout/dialog_ai_create_by_vip_0".equals(tag)) {
          return new DialogAiCreateByVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_create_by_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAISAVEBYVIP: {
        if ("layout/dialog_ai_save_by_vip_0".equals(tag)) {
          return new DialogAiSaveByVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_save_by_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLORPICKER: {
        if ("layout/dialog_color_picker_0".equals(tag)) {
          return new DialogColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATESTICKER: {
        if ("layout/dialog_create_sticker_0".equals(tag)) {
          return new DialogCreateStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADBYVIP: {
        if ("layout/dialog_download_by_vip_0".equals(tag)) {
          return new DialogDownloadByVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_by_vip is invalid. Received: " + tag);
      }
      // dialog_draft, dialog_draft_rename and dialog_draft_tip, 40 to 42, are three cases with
      // three binding classes. Their tags share a prefix but never compare equal.
      case  LAYOUT_DIALOGDRAFT: {
        if ("layout/dialog_draft_0".equals(tag)) {
          return new DialogDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAFTRENAME: {
        if ("layout/dialog_draft_rename_0".equals(tag)) {
          return new DialogDraftRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAFTTIP: {
        if ("layout/dialog_draft_tip_0".equals(tag)) {
          return new DialogDraftTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITDRAFT: {
        if ("layout/dialog_edit_draft_0".equals(tag)) {
          return new DialogEditDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEFFECTADJUST: {
        if ("layout/dialog_effect_adjust_0".equals(tag)) {
          return new DialogEffectAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_effect_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTFOUNDTIP: {
        if ("layout/dialog_not_found_tip_0".equals(tag)) {
          return new DialogNotFoundTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_found_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEDRAFT: {
        if ("layout/dialog_save_draft_0".equals(tag)) {
          return new DialogSaveDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVESTICKERBYNEWPAGE: {
        if ("layout/dialog_save_sticker_by_new_page_0".equals(tag)) {
          return new DialogSaveStickerByNewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_sticker_by_new_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVESTICKERBYPAGE: {
        if ("layout/dialog_save_sticker_by_page_0".equals(tag)) {
          return new DialogSaveStickerByPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_sticker_by_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVETIPBYVIP: {
        if ("layout/dialog_save_tip_by_vip_0".equals(tag)) {
          return new DialogSaveTipByVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_tip_by_vip is invalid. Received: " + tag);
      }
      // The last case of this method; 50 is the upper bound that getDataBinder uses when it sends
      // ids here.
      case  LAYOUT_DIALOGSTICKERDELTIP: {
        if ("layout/dialog_sticker_del_tip_0".equals(tag)) {
          return new DialogStickerDelTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sticker_del_tip is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each has a case above. This line is therefore
    // reached only if a case is taken out or its constant is renumbered outside 1 to 50. The
    // caller then returns the null as if the layout belonged to another module.
    return null;
  }

  /**
   * Resolves internal ids 51 to 100: one dialog, the fragment layouts and the first item layouts.
   * It works like internalGetViewDataBinding0, and like it is private, so getDataBinder is its
   * only caller.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51, the only dialog in this block. Its case lives here rather than beside the other
      // dialogs because its id is above 50.
      case  LAYOUT_DIALOGSTICKERPAGEEDIT: {
        if ("layout/dialog_sticker_page_edit_0".equals(tag)) {
          return new DialogStickerPageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sticker_page_edit is invalid. Received: " + tag);
      }
      // 52 starts the fragment layouts, which run through 71 in alphabetical order.
      case  LAYOUT_FRAGMENTAIPHOTO: {
        if ("layout/fragment_ai_photo_0".equals(tag)) {
          return new FragmentAiPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIP: {
        if ("layout/fragment_clip_0".equals(tag)) {
          return new FragmentClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIPRELEASE: {
        if ("layout/fragment_clip_release_0".equals(tag)) {
          return new FragmentClipReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clip_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFFECTRV: {
        if ("layout/fragment_effect_rv_0".equals(tag)) {
          return new FragmentEffectRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_effect_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIAL: {
        if ("layout/fragment_material_0".equals(tag)) {
          return new FragmentMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      // fragment_my_sticker_page, 58. fragment_my is a different layout, handled as 167 in
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTMYSTICKERPAGE: {
        if ("layout/fragment_my_sticker_page_0".equals(tag)) {
          return new FragmentMyStickerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sticker_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKER: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new FragmentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERCUSTOM: {
        if ("layout/fragment_sticker_custom_0".equals(tag)) {
          return new FragmentStickerCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERMANAGER: {
        if ("layout/fragment_sticker_manager_0".equals(tag)) {
          return new FragmentStickerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERPAGE: {
        if ("layout/fragment_sticker_page_0".equals(tag)) {
          return new FragmentStickerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_page is invalid. Received: " + tag);
      }
      // fragment_sticker_rv, 63, and fragment_sticker_rv_collect, 64, differ only by a suffix. The
      // exact comparison keeps their tags apart.
      case  LAYOUT_FRAGMENTSTICKERRV: {
        if ("layout/fragment_sticker_rv_0".equals(tag)) {
          return new FragmentStickerRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERRVCOLLECT: {
        if ("layout/fragment_sticker_rv_collect_0".equals(tag)) {
          return new FragmentStickerRvCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_rv_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATE: {
        if ("layout/fragment_template_0".equals(tag)) {
          return new FragmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATERV: {
        if ("layout/fragment_template_rv_0".equals(tag)) {
          return new FragmentTemplateRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTCOLOR: {
        if ("layout/fragment_text_color_0".equals(tag)) {
          return new FragmentTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTINPUT: {
        if ("layout/fragment_text_input_0".equals(tag)) {
          return new FragmentTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTSTYLE: {
        if ("layout/fragment_text_style_0".equals(tag)) {
          return new FragmentTextStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTTYPEFACE: {
        if ("layout/fragment_text_typeface_0".equals(tag)) {
          return new FragmentTextTypefaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_typeface is invalid. Received: " + tag);
      }
      // 71, the last fragment in the alphabetical run; fragment_my, numbered later, sits at 167.
      case  LAYOUT_FRAGMENTTEXTTYPEFACERV: {
        if ("layout/fragment_text_typeface_rv_0".equals(tag)) {
          return new FragmentTextTypefaceRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_typeface_rv is invalid. Received: " + tag);
      }
      // 72 begins the item layouts. They run through 120 and so cross into
      // internalGetViewDataBinding2 after 100.
      case  LAYOUT_ITEMADJUST: {
        if ("layout/item_adjust_0".equals(tag)) {
          return new ItemAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIIMAGE: {
        if ("layout/item_ai_image_0".equals(tag)) {
          return new ItemAiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIJP: {
        if ("layout/item_ai_jp_0".equals(tag)) {
          return new ItemAiJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_jp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLCANVAS: {
        if ("layout/item_all_canvas_0".equals(tag)) {
          return new ItemAllCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // item_bottom_type, 77, and item_bottom_type_adjust, 78, have separate binding classes
      // despite the shared prefix.
      case  LAYOUT_ITEMBOTTOMTYPE: {
        if ("layout/item_bottom_type_0".equals(tag)) {
          return new ItemBottomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMTYPEADJUST: {
        if ("layout/item_bottom_type_adjust_0".equals(tag)) {
          return new ItemBottomTypeAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_type_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUCKETIMAGE: {
        if ("layout/item_bucket_image_0".equals(tag)) {
          return new ItemBucketImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bucket_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUCKETSTICKERVIDEO: {
        if ("layout/item_bucket_sticker_video_0".equals(tag)) {
          return new ItemBucketStickerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bucket_sticker_video is invalid. Received: " + tag);
      }
      // item_canvas, 81, is distinct from item_all_canvas, 75, item_image_canvas, 98, and
      // view_canvas, 132. Each has its own case and binding class.
      case  LAYOUT_ITEMCANVAS: {
        if ("layout/item_canvas_0".equals(tag)) {
          return new ItemCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESTICKERPAGE: {
        if ("layout/item_choose_sticker_page_0".equals(tag)) {
          return new ItemChooseStickerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_sticker_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLAGE: {
        if ("layout/item_collage_0".equals(tag)) {
          return new ItemCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLAGEPOSITION: {
        if ("layout/item_collage_position_0".equals(tag)) {
          return new ItemCollagePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOODLESTYLE: {
        if ("layout/item_doodle_style_0".equals(tag)) {
          return new ItemDoodleStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doodle_style is invalid. Received: " + tag);
      }
      // item_draft, 87, is a different layout from dialog_draft, 40, and activity_draft, 5.
      case  LAYOUT_ITEMDRAFT: {
        if ("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFTIMAGE: {
        if ("layout/item_draft_image_0".equals(tag)) {
          return new ItemDraftImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEFFECTIMAGE: {
        if ("layout/item_effect_image_0".equals(tag)) {
          return new ItemEffectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEFFECTLABEL: {
        if ("layout/item_effect_label_0".equals(tag)) {
          return new ItemEffectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERIMAGE: {
        if ("layout/item_filter_image_0".equals(tag)) {
          return new ItemFilterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONTLABEL: {
        if ("layout/item_font_label_0".equals(tag)) {
          return new ItemFontLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLAGE: {
        if ("layout/item_home_collage_0".equals(tag)) {
          return new ItemHomeCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collage is invalid. Received: " + tag);
      }
      // item_image, 96, is the first of several item_image layouts. 97 to 100 follow in this
      // method, and 101 continues in the next one.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEAUTO: {
        if ("layout/item_image_auto_0".equals(tag)) {
          return new ItemImageAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGECANVAS: {
        if ("layout/item_image_canvas_0".equals(tag)) {
          return new ItemImageCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEMORE: {
        if ("layout/item_image_more_0".equals(tag)) {
          return new ItemImageMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_more is invalid. Received: " + tag);
      }
      // 100 is the last case here. The same binding class is built again for 166 in
      // internalGetViewDataBinding3, but that case checks layout/item_image_more_choose_edit_0. A
      // root with this tag passed with that layout's resource id therefore throws there.
      case  LAYOUT_ITEMIMAGEMORECHOOSE: {
        if ("layout/item_image_more_choose_0".equals(tag)) {
          return new ItemImageMoreChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_more_choose is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so getDataBinder reaches this line only if one of
    // them loses its case. It then passes the null on to its own caller.
    return null;
  }

  /**
   * Resolves ids 101 to 150. Unlike the first two methods, this one is public, so code other than
   * getDataBinder could call it with any id and with a null tag. A null tag fails every equals
   * test and throws for an id in range. An id outside 101 to 150 returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101. Ids from here to 150 are the ones getDataBinder forwards to this method.
      case  LAYOUT_ITEMIMAGEMORETEMPLATE: {
        if ("layout/item_image_more_template_0".equals(tag)) {
          return new ItemImageMoreTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_more_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUT: {
        if ("layout/item_layout_0".equals(tag)) {
          return new ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIAL: {
        if ("layout/item_material_0".equals(tag)) {
          return new ItemMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERHOME: {
        if ("layout/item_sticker_home_0".equals(tag)) {
          return new ItemStickerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERIMAGE: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ItemStickerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERIMAGEEDIT: {
        if ("layout/item_sticker_image_edit_0".equals(tag)) {
          return new ItemStickerImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERLABEL: {
        if ("layout/item_sticker_label_0".equals(tag)) {
          return new ItemStickerLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERMANAGER: {
        if ("layout/item_sticker_manager_0".equals(tag)) {
          return new ItemStickerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPAGE: {
        if ("layout/item_sticker_page_0".equals(tag)) {
          return new ItemStickerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERSETTING: {
        if ("layout/item_sticker_setting_0".equals(tag)) {
          return new ItemStickerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERVIDEO: {
        if ("layout/item_sticker_video_0".equals(tag)) {
          return new ItemStickerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_video is invalid. Received: " + tag);
      }
      // item_template, 113, and item_template_home, 114, are separate layouts with separate
      // binding classes.
      case  LAYOUT_ITEMTEMPLATE: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEHOME: {
        if ("layout/item_template_home_0".equals(tag)) {
          return new ItemTemplateHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCOLORTYPE: {
        if ("layout/item_text_color_type_0".equals(tag)) {
          return new ItemTextColorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_color_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTLABEL: {
        if ("layout/item_text_label_0".equals(tag)) {
          return new ItemTextLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTPRESETS: {
        if ("layout/item_text_presets_0".equals(tag)) {
          return new ItemTextPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_presets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTTYPEFACE: {
        if ("layout/item_text_typeface_0".equals(tag)) {
          return new ItemTextTypefaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_typeface is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPFUNCTION: {
        if ("layout/item_top_function_0".equals(tag)) {
          return new ItemTopFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_function is invalid. Received: " + tag);
      }
      // item_vip, 120, is the last item layout. The more_image, pop and effect_rv layouts follow
      // from 121.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      // more_image_fragment_effect_rv, 121, puzzle_fragment_effect_rv, 126, and
      // template_fragment_effect_rv, 127, each build their own binding class. All three are
      // separate from FragmentEffectRvBindingImpl at 56.
      case  LAYOUT_MOREIMAGEFRAGMENTEFFECTRV: {
        if ("layout/more_image_fragment_effect_rv_0".equals(tag)) {
          return new MoreImageFragmentEffectRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_image_fragment_effect_rv is invalid. Received: " + tag);
      }
      // The four pop layouts, 122 to 125, follow the same tag check.
      case  LAYOUT_POPDEL: {
        if ("layout/pop_del_0".equals(tag)) {
          return new PopDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_del is invalid. Received: " + tag);
      }
      case  LAYOUT_POPIMAGEMENU: {
        if ("layout/pop_image_menu_0".equals(tag)) {
          return new PopImageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_image_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRESTADJUST: {
        if ("layout/pop_rest_adjust_0".equals(tag)) {
          return new PopRestAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_rest_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTICKER: {
        if ("layout/pop_sticker_0".equals(tag)) {
          return new PopStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_PUZZLEFRAGMENTEFFECTRV: {
        if ("layout/puzzle_fragment_effect_rv_0".equals(tag)) {
          return new PuzzleFragmentEffectRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for puzzle_fragment_effect_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFRAGMENTEFFECTRV: {
        if ("layout/template_fragment_effect_rv_0".equals(tag)) {
          return new TemplateFragmentEffectRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_effect_rv is invalid. Received: " + tag);
      }
      // 128 starts the view layouts. They run through 164 and so span this method and
      // internalGetViewDataBinding3.
      case  LAYOUT_VIEWADJUST: {
        if ("layout/view_adjust_0".equals(tag)) {
          return new ViewAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBACKGROUND: {
        if ("layout/view_background_0".equals(tag)) {
          return new ViewBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_background is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMEDIT: {
        if ("layout/view_bottom_edit_0".equals(tag)) {
          return new ViewBottomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMENU: {
        if ("layout/view_bottom_menu_0".equals(tag)) {
          return new ViewBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCANVAS: {
        if ("layout/view_canvas_0".equals(tag)) {
          return new ViewCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOLORBAR: {
        if ("layout/view_color_bar_0".equals(tag)) {
          return new ViewColorBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_color_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMSTICKER: {
        if ("layout/view_custom_sticker_0".equals(tag)) {
          return new ViewCustomStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOODLE: {
        if ("layout/view_doodle_0".equals(tag)) {
          return new ViewDoodleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doodle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEFFECT: {
        if ("layout/view_effect_0".equals(tag)) {
          return new ViewEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEFFECTEVENT: {
        if ("layout/view_effect_event_0".equals(tag)) {
          return new ViewEffectEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_effect_event is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEFFECTPOINTEVENT: {
        if ("layout/view_effect_point_event_0".equals(tag)) {
          return new ViewEffectPointEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_effect_point_event is invalid. Received: " + tag);
      }
      // view_empty, 139, and its four variants up to 143 each have a case. The tag for view_empty
      // never equals that of view_empty_image or the others.
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYIMAGE: {
        if ("layout/view_empty_image_0".equals(tag)) {
          return new ViewEmptyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSTICKER: {
        if ("layout/view_empty_sticker_0".equals(tag)) {
          return new ViewEmptyStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSTICKERSETTING: {
        if ("layout/view_empty_sticker_setting_0".equals(tag)) {
          return new ViewEmptyStickerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_sticker_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYTEMPLATE: {
        if ("layout/view_empty_template_0".equals(tag)) {
          return new ViewEmptyTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_template is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTEDIT: {
        if ("layout/view_event_edit_0".equals(tag)) {
          return new ViewEventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_edit is invalid. Received: " + tag);
      }
      // view_filter, 145, and view_filter_adjust, 146, are adjacent ids with separate cases and
      // binding classes.
      case  LAYOUT_VIEWFILTER: {
        if ("layout/view_filter_0".equals(tag)) {
          return new ViewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERADJUST: {
        if ("layout/view_filter_adjust_0".equals(tag)) {
          return new ViewFilterAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRAME: {
        if ("layout/view_frame_0".equals(tag)) {
          return new ViewFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEFRAME: {
        if ("layout/view_image_frame_0".equals(tag)) {
          return new ViewImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLAYOUTBORDER: {
        if ("layout/view_layout_border_0".equals(tag)) {
          return new ViewLayoutBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layout_border is invalid. Received: " + tag);
      }
      // 150 closes this method's range. view_matting_frame, 151, is handled in the next method.
      case  LAYOUT_VIEWMATTINGERASURE: {
        if ("layout/view_matting_erasure_0".equals(tag)) {
          return new ViewMattingErasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matting_erasure is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 finds a case above, so only direct calls with other ids get null
    // here.
    return null;
  }

  /**
   * Resolves ids from 151 upward: the remaining view layouts and the three layouts numbered after
   * them. It is public like internalGetViewDataBinding2 and uses the same tag check. It is the
   * only method that getDataBinder calls for ids above 150.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151, the lowest id that getDataBinder sends here.
      case  LAYOUT_VIEWMATTINGFRAME: {
        if ("layout/view_matting_frame_0".equals(tag)) {
          return new ViewMattingFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matting_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROTATION: {
        if ("layout/view_rotation_0".equals(tag)) {
          return new ViewRotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rotation is invalid. Received: " + tag);
      }
      // view_sticker, 153, is followed by its indicator, text and transparency layouts, 154 to
      // 156. Each has its own binding class.
      case  LAYOUT_VIEWSTICKER: {
        if ("layout/view_sticker_0".equals(tag)) {
          return new ViewStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKERINDICATOR: {
        if ("layout/view_sticker_indicator_0".equals(tag)) {
          return new ViewStickerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticker_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKERTEXT: {
        if ("layout/view_sticker_text_0".equals(tag)) {
          return new ViewStickerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticker_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKERTRANSPARENCY: {
        if ("layout/view_sticker_transparency_0".equals(tag)) {
          return new ViewStickerTransparencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticker_transparency is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTBORDER: {
        if ("layout/view_text_border_0".equals(tag)) {
          return new ViewTextBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_border is invalid. Received: " + tag);
      }
      // view_text_color, 158, is separate from fragment_text_color, 67, and item_text_color_type,
      // 115.
      case  LAYOUT_VIEWTEXTCOLOR: {
        if ("layout/view_text_color_0".equals(tag)) {
          return new ViewTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_color is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTLABEL: {
        if ("layout/view_text_label_0".equals(tag)) {
          return new ViewTextLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTOPACITY: {
        if ("layout/view_text_opacity_0".equals(tag)) {
          return new ViewTextOpacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_opacity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTPRESETS: {
        if ("layout/view_text_presets_0".equals(tag)) {
          return new ViewTextPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_presets is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTSHADOW: {
        if ("layout/view_text_shadow_0".equals(tag)) {
          return new ViewTextShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEHOME: {
        if ("layout/view_title_home_0".equals(tag)) {
          return new ViewTitleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_home is invalid. Received: " + tag);
      }
      // 164, the last layout of the alphabetical run.
      case  LAYOUT_VIEWWATERMARK: {
        if ("layout/view_watermark_0".equals(tag)) {
          return new ViewWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watermark is invalid. Received: " + tag);
      }
      // activity_corp, 165. It is a different layout from activity_crop, 4, which resolves in
      // internalGetViewDataBinding0 to ActivityCropBindingImpl.
      case  LAYOUT_ACTIVITYCORP: {
        if ("layout/activity_corp_0".equals(tag)) {
          return new ActivityCorpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_corp is invalid. Received: " + tag);
      }
      // The edit variant of the chooser item shares ItemImageMoreChooseBinding with item_image_more_choose.
      case  LAYOUT_ITEMIMAGEMORECHOOSEEDIT: {
        // A root whose tag is layout/item_image_more_choose_edit_0 returns an
        // ItemImageMoreChooseBindingImpl here. Callers get the same binding type for either
        // chooser layout.
        if ("layout/item_image_more_choose_edit_0".equals(tag)) {
          return new ItemImageMoreChooseBindingImpl(component, view);
        }
        // The layout name in the message is fixed per case. The exception text names
        // item_image_more_choose_edit, the layout the resource id resolved to, whatever layout the
        // tag itself names.
        throw new IllegalArgumentException("The tag for item_image_more_choose_edit is invalid. Received: " + tag);
      }
      // fragment_my, 167, the highest id that has a case.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
    }
    // Returns null for any id above 167, and for any id from 151 up whose case is missing.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the internal id and requires a tag only for
   * layouts this module owns. It then dispatches by blocks of 50: 35 goes to
   * internalGetViewDataBinding0, 52 to internalGetViewDataBinding1, 120 to
   * internalGetViewDataBinding2 and 160 to internalGetViewDataBinding3. It returns null for
   * foreign layouts, and throws when a known layout's root has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the internal id 1 to 167. For a resource id that is not in the
    // table, SparseIntArray.get returns its default of 0. That includes every layout owned by
    // another module. So 0 is the "not mine" answer, and no LAYOUT_ constant may ever take the
    // value 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module skips this block, so its view's tag is never read here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so whichever case runs compares this same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A tag that is present but does not match
        // raises IllegalArgumentException inside the switch methods. The two failures can
        // therefore be told apart by type and message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 ids, one lookup method per group
      if (localizedLayoutId <= 50) {
        // Ids 1 to 50, including the boundary value 50.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if (localizedLayoutId <= 100) {
        // Ids 51 to 100: 51 fails the first test, and 100 passes this one.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      } else if (localizedLayoutId <= 150) {
        // Ids 101 to 150.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      } else {
        // This branch has no upper bound. It takes 151 to 167 today, and any higher id as well. An
        // id above 167 with no matching case in internalGetViewDataBinding3 returns null.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // The resource id is not one of this module's 167 layouts.
    return null;
  }

  /**
   * Variant for layouts given as several root views. It returns null for a null or empty array and
   * resolves the internal id like the single-view form. For this module's layouts it requires a
   * tag on the first view. It never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is read only from an array with at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike. Multi-root
    // inflation of these layouts therefore yields no binding from this mapper.
    return null;
  }

  /**
   * Converts a root tag string to its R.layout id, the inverse of the tag check in the switch
   * methods. Only the 167 strings put in InnerLayoutIdLookup are known. Any other string,
   * including one for another module's layout, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never triggers initialization of
    // InnerLayoutIdLookup. HashMap.get would also give null for it, so the result would be 0
    // either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. Its 167
    // entries are built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, hence the null test. Trace:
    // layout/activity_main_0 returns R.layout.activity_main, which getDataBinder then resolves to
    // 11.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. An id outside 0 to 11 gives null, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 12 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on. Each covers its own layouts, and this
   * mapper's tables hold only this module's 167 layouts, which is why getDataBinder answers null
   * for all others. A new list with new mapper instances is built on every call; the capacity of 3
   * equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified because every mapper class here shares the simple name DataBinderMapperImpl.
    // Importing one would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mimeria.base.DataBinderMapperImpl());
    result.add(new com.mimeria.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. As a nested static class it
   * is initialized on its own, on first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Twelve entries, ids 0 to 11, matching the twelve puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is the library's _all entry, which stands for a change to every property rather than
      // to a single variable.
      sKeys.put(0, "_all");
      // Ids 1 to 11 follow the names in alphabetical order, bitmap first and viewModel last. The
      // ids are keys, so the order of these puts has no effect on lookups.
      sKeys.put(1, "bitmap");
      sKeys.put(2, "choose");
      sKeys.put(3, "collectFlag");
      sKeys.put(4, "data");
      sKeys.put(5, "item");
      sKeys.put(6, "loading");
      sKeys.put(7, "position");
      sKeys.put(8, "state");
      sKeys.put(9, "stateStr");
      sKeys.put(10, "stickerPageBean");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds the reverse table for getLayoutId, from root tag string to R.layout id. It is
   * initialized separately from the outer class, on the first getLayoutId call with a non-null
   * tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 167 up to a table of 256 slots. At the default load
     * factor of 0.75 it resizes only above 192 entries, so the 167 puts below never trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(167);

    static {
      // Keys are the same literals the switch cases compare against. A tag changed in one place
      // but not the other would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_ai_image_edit_0", com.jalvavio.R.layout.activity_ai_image_edit);
      sKeys.put("layout/activity_ai_picture_0", com.jalvavio.R.layout.activity_ai_picture);
      sKeys.put("layout/activity_canvas_0", com.jalvavio.R.layout.activity_canvas);
      sKeys.put("layout/activity_crop_0", com.jalvavio.R.layout.activity_crop);
      sKeys.put("layout/activity_draft_0", com.jalvavio.R.layout.activity_draft);
      sKeys.put("layout/activity_free_puzzle_0", com.jalvavio.R.layout.activity_free_puzzle);
      sKeys.put("layout/activity_image_edit_0", com.jalvavio.R.layout.activity_image_edit);
      sKeys.put("layout/activity_image_save_0", com.jalvavio.R.layout.activity_image_save);
      sKeys.put("layout/activity_layout_all_0", com.jalvavio.R.layout.activity_layout_all);
      sKeys.put("layout/activity_long_chart_0", com.jalvavio.R.layout.activity_long_chart);
      sKeys.put("layout/activity_main_0", com.jalvavio.R.layout.activity_main);
      sKeys.put("layout/activity_matting_0", com.jalvavio.R.layout.activity_matting);
      sKeys.put("layout/activity_more_image_edit_0", com.jalvavio.R.layout.activity_more_image_edit);
      sKeys.put("layout/activity_more_picture_0", com.jalvavio.R.layout.activity_more_picture);
      sKeys.put("layout/activity_picture_0", com.jalvavio.R.layout.activity_picture);
      sKeys.put("layout/activity_picture_sticker_0", com.jalvavio.R.layout.activity_picture_sticker);
      sKeys.put("layout/activity_setting_0", com.jalvavio.R.layout.activity_setting);
      sKeys.put("layout/activity_sticker_0", com.jalvavio.R.layout.activity_sticker);
      sKeys.put("layout/activity_sticker_all_0", com.jalvavio.R.layout.activity_sticker_all);
      sKeys.put("layout/activity_sticker_crop_0", com.jalvavio.R.layout.activity_sticker_crop);
      sKeys.put("layout/activity_sticker_manager_0", com.jalvavio.R.layout.activity_sticker_manager);
      sKeys.put("layout/activity_sticker_my_0", com.jalvavio.R.layout.activity_sticker_my);
      sKeys.put("layout/activity_sticker_my_details_0", com.jalvavio.R.layout.activity_sticker_my_details);
      sKeys.put("layout/activity_sticker_page_details_0", com.jalvavio.R.layout.activity_sticker_page_details);
      sKeys.put("layout/activity_sticker_save_0", com.jalvavio.R.layout.activity_sticker_save);
      sKeys.put("layout/activity_sticker_setting_0", com.jalvavio.R.layout.activity_sticker_setting);
      sKeys.put("layout/activity_sticker_video_0", com.jalvavio.R.layout.activity_sticker_video);
      sKeys.put("layout/activity_sticker_video_edit_0", com.jalvavio.R.layout.activity_sticker_video_edit);
      sKeys.put("layout/activity_template_all_0", com.jalvavio.R.layout.activity_template_all);
      sKeys.put("layout/activity_template_edit_0", com.jalvavio.R.layout.activity_template_edit);
      sKeys.put("layout/activity_video_0", com.jalvavio.R.layout.activity_video);
      sKeys.put("layout/activity_vip_pay_0", com.jalvavio.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_web_view_0", com.jalvavio.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.jalvavio.R.layout.activity_welcome);
      sKeys.put("layout/dialog_ai_create_by_vip_0", com.jalvavio.R.layout.dialog_ai_create_by_vip);
      sKeys.put("layout/dialog_ai_save_by_vip_0", com.jalvavio.R.layout.dialog_ai_save_by_vip);
      sKeys.put("layout/dialog_color_picker_0", com.jalvavio.R.layout.dialog_color_picker);
      sKeys.put("layout/dialog_create_sticker_0", com.jalvavio.R.layout.dialog_create_sticker);
      sKeys.put("layout/dialog_download_by_vip_0", com.jalvavio.R.layout.dialog_download_by_vip);
      sKeys.put("layout/dialog_draft_0", com.jalvavio.R.layout.dialog_draft);
      sKeys.put("layout/dialog_draft_rename_0", com.jalvavio.R.layout.dialog_draft_rename);
      sKeys.put("layout/dialog_draft_tip_0", com.jalvavio.R.layout.dialog_draft_tip);
      sKeys.put("layout/dialog_edit_draft_0", com.jalvavio.R.layout.dialog_edit_draft);
      sKeys.put("layout/dialog_effect_adjust_0", com.jalvavio.R.layout.dialog_effect_adjust);
      sKeys.put("layout/dialog_not_found_tip_0", com.jalvavio.R.layout.dialog_not_found_tip);
      sKeys.put("layout/dialog_save_draft_0", com.jalvavio.R.layout.dialog_save_draft);
      sKeys.put("layout/dialog_save_sticker_by_new_page_0", com.jalvavio.R.layout.dialog_save_sticker_by_new_page);
      sKeys.put("layout/dialog_save_sticker_by_page_0", com.jalvavio.R.layout.dialog_save_sticker_by_page);
      sKeys.put("layout/dialog_save_tip_by_vip_0", com.jalvavio.R.layout.dialog_save_tip_by_vip);
      sKeys.put("layout/dialog_sticker_del_tip_0", com.jalvavio.R.layout.dialog_sticker_del_tip);
      sKeys.put("layout/dialog_sticker_page_edit_0", com.jalvavio.R.layout.dialog_sticker_page_edit);
      sKeys.put("layout/fragment_ai_photo_0", com.jalvavio.R.layout.fragment_ai_photo);
      sKeys.put("layout/fragment_clip_0", com.jalvavio.R.layout.fragment_clip);
      sKeys.put("layout/fragment_clip_release_0", com.jalvavio.R.layout.fragment_clip_release);
      sKeys.put("layout/fragment_collect_0", com.jalvavio.R.layout.fragment_collect);
      sKeys.put("layout/fragment_effect_rv_0", com.jalvavio.R.layout.fragment_effect_rv);
      sKeys.put("layout/fragment_material_0", com.jalvavio.R.layout.fragment_material);
      sKeys.put("layout/fragment_my_sticker_page_0", com.jalvavio.R.layout.fragment_my_sticker_page);
      sKeys.put("layout/fragment_sticker_0", com.jalvavio.R.layout.fragment_sticker);
      sKeys.put("layout/fragment_sticker_custom_0", com.jalvavio.R.layout.fragment_sticker_custom);
      sKeys.put("layout/fragment_sticker_manager_0", com.jalvavio.R.layout.fragment_sticker_manager);
      sKeys.put("layout/fragment_sticker_page_0", com.jalvavio.R.layout.fragment_sticker_page);
      sKeys.put("layout/fragment_sticker_rv_0", com.jalvavio.R.layout.fragment_sticker_rv);
      sKeys.put("layout/fragment_sticker_rv_collect_0", com.jalvavio.R.layout.fragment_sticker_rv_collect);
      sKeys.put("layout/fragment_template_0", com.jalvavio.R.layout.fragment_template);
      sKeys.put("layout/fragment_template_rv_0", com.jalvavio.R.layout.fragment_template_rv);
      sKeys.put("layout/fragment_text_color_0", com.jalvavio.R.layout.fragment_text_color);
      sKeys.put("layout/fragment_text_input_0", com.jalvavio.R.layout.fragment_text_input);
      sKeys.put("layout/fragment_text_style_0", com.jalvavio.R.layout.fragment_text_style);
      sKeys.put("layout/fragment_text_typeface_0", com.jalvavio.R.layout.fragment_text_typeface);
      sKeys.put("layout/fragment_text_typeface_rv_0", com.jalvavio.R.layout.fragment_text_typeface_rv);
      sKeys.put("layout/item_adjust_0", com.jalvavio.R.layout.item_adjust);
      sKeys.put("layout/item_ai_image_0", com.jalvavio.R.layout.item_ai_image);
      sKeys.put("layout/item_ai_jp_0", com.jalvavio.R.layout.item_ai_jp);
      sKeys.put("layout/item_all_canvas_0", com.jalvavio.R.layout.item_all_canvas);
      sKeys.put("layout/item_banner_0", com.jalvavio.R.layout.item_banner);
      sKeys.put("layout/item_bottom_type_0", com.jalvavio.R.layout.item_bottom_type);
      sKeys.put("layout/item_bottom_type_adjust_0", com.jalvavio.R.layout.item_bottom_type_adjust);
      sKeys.put("layout/item_bucket_image_0", com.jalvavio.R.layout.item_bucket_image);
      sKeys.put("layout/item_bucket_sticker_video_0", com.jalvavio.R.layout.item_bucket_sticker_video);
      sKeys.put("layout/item_canvas_0", com.jalvavio.R.layout.item_canvas);
      sKeys.put("layout/item_choose_sticker_page_0", com.jalvavio.R.layout.item_choose_sticker_page);
      sKeys.put("layout/item_collage_0", com.jalvavio.R.layout.item_collage);
      sKeys.put("layout/item_collage_position_0", com.jalvavio.R.layout.item_collage_position);
      sKeys.put("layout/item_color_0", com.jalvavio.R.layout.item_color);
      sKeys.put("layout/item_doodle_style_0", com.jalvavio.R.layout.item_doodle_style);
      sKeys.put("layout/item_draft_0", com.jalvavio.R.layout.item_draft);
      sKeys.put("layout/item_draft_image_0", com.jalvavio.R.layout.item_draft_image);
      sKeys.put("layout/item_effect_image_0", com.jalvavio.R.layout.item_effect_image);
      sKeys.put("layout/item_effect_label_0", com.jalvavio.R.layout.item_effect_label);
      sKeys.put("layout/item_filter_image_0", com.jalvavio.R.layout.item_filter_image);
      sKeys.put("layout/item_font_label_0", com.jalvavio.R.layout.item_font_label);
      sKeys.put("layout/item_frame_0", com.jalvavio.R.layout.item_frame);
      sKeys.put("layout/item_home_0", com.jalvavio.R.layout.item_home);
      sKeys.put("layout/item_home_collage_0", com.jalvavio.R.layout.item_home_collage);
      sKeys.put("layout/item_image_0", com.jalvavio.R.layout.item_image);
      sKeys.put("layout/item_image_auto_0", com.jalvavio.R.layout.item_image_auto);
      sKeys.put("layout/item_image_canvas_0", com.jalvavio.R.layout.item_image_canvas);
      sKeys.put("layout/item_image_more_0", com.jalvavio.R.layout.item_image_more);
      // item_image_more_choose here and item_image_more_choose_edit further down map to different
      // resource ids. getLayoutId therefore keeps the two layouts apart even though both end in
      // the same binding class.
      sKeys.put("layout/item_image_more_choose_0", com.jalvavio.R.layout.item_image_more_choose);
      sKeys.put("layout/item_image_more_template_0", com.jalvavio.R.layout.item_image_more_template);
      sKeys.put("layout/item_label_0", com.jalvavio.R.layout.item_label);
      sKeys.put("layout/item_layout_0", com.jalvavio.R.layout.item_layout);
      sKeys.put("layout/item_material_0", com.jalvavio.R.layout.item_material);
      sKeys.put("layout/item_sticker_home_0", com.jalvavio.R.layout.item_sticker_home);
      sKeys.put("layout/item_sticker_image_0", com.jalvavio.R.layout.item_sticker_image);
      sKeys.put("layout/item_sticker_image_edit_0", com.jalvavio.R.layout.item_sticker_image_edit);
      sKeys.put("layout/item_sticker_label_0", com.jalvavio.R.layout.item_sticker_label);
      sKeys.put("layout/item_sticker_manager_0", com.jalvavio.R.layout.item_sticker_manager);
      sKeys.put("layout/item_sticker_page_0", com.jalvavio.R.layout.item_sticker_page);
      sKeys.put("layout/item_sticker_setting_0", com.jalvavio.R.layout.item_sticker_setting);
      sKeys.put("layout/item_sticker_video_0", com.jalvavio.R.layout.item_sticker_video);
      sKeys.put("layout/item_template_0", com.jalvavio.R.layout.item_template);
      sKeys.put("layout/item_template_home_0", com.jalvavio.R.layout.item_template_home);
      sKeys.put("layout/item_text_color_type_0", com.jalvavio.R.layout.item_text_color_type);
      sKeys.put("layout/item_text_label_0", com.jalvavio.R.layout.item_text_label);
      sKeys.put("layout/item_text_presets_0", com.jalvavio.R.layout.item_text_presets);
      sKeys.put("layout/item_text_typeface_0", com.jalvavio.R.layout.item_text_typeface);
      sKeys.put("layout/item_top_function_0", com.jalvavio.R.layout.item_top_function);
      sKeys.put("layout/item_vip_0", com.jalvavio.R.layout.item_vip);
      sKeys.put("layout/more_image_fragment_effect_rv_0", com.jalvavio.R.layout.more_image_fragment_effect_rv);
      sKeys.put("layout/pop_del_0", com.jalvavio.R.layout.pop_del);
      sKeys.put("layout/pop_image_menu_0", com.jalvavio.R.layout.pop_image_menu);
      sKeys.put("layout/pop_rest_adjust_0", com.jalvavio.R.layout.pop_rest_adjust);
      sKeys.put("layout/pop_sticker_0", com.jalvavio.R.layout.pop_sticker);
      sKeys.put("layout/puzzle_fragment_effect_rv_0", com.jalvavio.R.layout.puzzle_fragment_effect_rv);
      sKeys.put("layout/template_fragment_effect_rv_0", com.jalvavio.R.layout.template_fragment_effect_rv);
      sKeys.put("layout/view_adjust_0", com.jalvavio.R.layout.view_adjust);
      sKeys.put("layout/view_background_0", com.jalvavio.R.layout.view_background);
      sKeys.put("layout/view_bottom_edit_0", com.jalvavio.R.layout.view_bottom_edit);
      sKeys.put("layout/view_bottom_menu_0", com.jalvavio.R.layout.view_bottom_menu);
      sKeys.put("layout/view_canvas_0", com.jalvavio.R.layout.view_canvas);
      sKeys.put("layout/view_color_bar_0", com.jalvavio.R.layout.view_color_bar);
      sKeys.put("layout/view_custom_sticker_0", com.jalvavio.R.layout.view_custom_sticker);
      sKeys.put("layout/view_doodle_0", com.jalvavio.R.layout.view_doodle);
      sKeys.put("layout/view_effect_0", com.jalvavio.R.layout.view_effect);
      sKeys.put("layout/view_effect_event_0", com.jalvavio.R.layout.view_effect_event);
      sKeys.put("layout/view_effect_point_event_0", com.jalvavio.R.layout.view_effect_point_event);
      sKeys.put("layout/view_empty_0", com.jalvavio.R.layout.view_empty);
      sKeys.put("layout/view_empty_image_0", com.jalvavio.R.layout.view_empty_image);
      sKeys.put("layout/view_empty_sticker_0", com.jalvavio.R.layout.view_empty_sticker);
      sKeys.put("layout/view_empty_sticker_setting_0", com.jalvavio.R.layout.view_empty_sticker_setting);
      sKeys.put("layout/view_empty_template_0", com.jalvavio.R.layout.view_empty_template);
      sKeys.put("layout/view_event_edit_0", com.jalvavio.R.layout.view_event_edit);
      sKeys.put("layout/view_filter_0", com.jalvavio.R.layout.view_filter);
      sKeys.put("layout/view_filter_adjust_0", com.jalvavio.R.layout.view_filter_adjust);
      sKeys.put("layout/view_frame_0", com.jalvavio.R.layout.view_frame);
      sKeys.put("layout/view_image_frame_0", com.jalvavio.R.layout.view_image_frame);
      sKeys.put("layout/view_layout_border_0", com.jalvavio.R.layout.view_layout_border);
      sKeys.put("layout/view_matting_erasure_0", com.jalvavio.R.layout.view_matting_erasure);
      sKeys.put("layout/view_matting_frame_0", com.jalvavio.R.layout.view_matting_frame);
      sKeys.put("layout/view_rotation_0", com.jalvavio.R.layout.view_rotation);
      sKeys.put("layout/view_sticker_0", com.jalvavio.R.layout.view_sticker);
      sKeys.put("layout/view_sticker_indicator_0", com.jalvavio.R.layout.view_sticker_indicator);
      sKeys.put("layout/view_sticker_text_0", com.jalvavio.R.layout.view_sticker_text);
      sKeys.put("layout/view_sticker_transparency_0", com.jalvavio.R.layout.view_sticker_transparency);
      sKeys.put("layout/view_text_border_0", com.jalvavio.R.layout.view_text_border);
      sKeys.put("layout/view_text_color_0", com.jalvavio.R.layout.view_text_color);
      sKeys.put("layout/view_text_label_0", com.jalvavio.R.layout.view_text_label);
      sKeys.put("layout/view_text_opacity_0", com.jalvavio.R.layout.view_text_opacity);
      sKeys.put("layout/view_text_presets_0", com.jalvavio.R.layout.view_text_presets);
      sKeys.put("layout/view_text_shadow_0", com.jalvavio.R.layout.view_text_shadow);
      sKeys.put("layout/view_title_home_0", com.jalvavio.R.layout.view_title_home);
      sKeys.put("layout/view_watermark_0", com.jalvavio.R.layout.view_watermark);
      // activity_corp maps to R.layout.activity_corp, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 165.
      sKeys.put("layout/activity_corp_0", com.jalvavio.R.layout.activity_corp);
      sKeys.put("layout/item_image_more_choose_edit_0", com.jalvavio.R.layout.item_image_more_choose_edit);
      // The 167th entry, as many as the switch methods have cases.
      sKeys.put("layout/fragment_my_0", com.jalvavio.R.layout.fragment_my);
    }
  }
}
