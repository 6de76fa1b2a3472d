package de.dradatec.miasanmia.article;

public final class R {

    public static final class anim {
        public static final int fade_in = 2130772001;
        public static final int no_op = 2130772025;

        private anim() {
        }
    }

    public static final class color {
        public static final int colorAccordeonDetailBackground = 2131099763;
        public static final int colorArticleAccent = 2131099764;
        public static final int colorArticleArticleBackground = 2131099765;
        public static final int colorArticleBackgroundHeaderDark = 2131099766;
        public static final int colorArticleBackgroundHeaderLight = 2131099767;
        public static final int colorArticleBackgroundSheet = 2131099768;
        public static final int colorArticleContentScrim = 2131099769;
        public static final int colorArticleDefaultBackground = 2131099770;
        public static final int colorArticleDesciption = 2131099771;
        public static final int colorArticleFactboxFirstColBackground = 2131099772;
        public static final int colorArticleFont0 = 2131099773;
        public static final int colorArticleFont1 = 2131099774;
        public static final int colorArticleFontAlwaysWhite = 2131099775;
        public static final int colorArticleHint = 2131099776;
        public static final int colorArticleLink = 2131099777;
        public static final int colorArticleNavNotSelected = 2131099778;
        public static final int colorArticleNavSelected = 2131099779;
        public static final int colorArticleNavigationBar = 2131099780;
        public static final int colorArticleOverlay = 2131099781;
        public static final int colorArticlePrimary = 2131099782;
        public static final int colorArticlePrimaryBackground = 2131099783;
        public static final int colorArticlePrimaryDark = 2131099784;
        public static final int colorArticleTableBackgroundFirstCol = 2131099785;
        public static final int colorArticleTableHeaderBackground = 2131099786;
        public static final int colorArticleTableRowEvenBackground = 2131099787;
        public static final int colorArticleTableRowOddBackground = 2131099788;
        public static final int colorArticleTableSeparator = 2131099789;
        public static final int colorArticleToolbarBackground = 2131099790;
        public static final int colorArticleToolbarDark = 2131099791;
        public static final int colorArticleToolbarLite = 2131099792;
        public static final int colorArticleWarning = 2131099793;
        public static final int colorButtonActive = 2131099796;
        public static final int colorButtonInActive = 2131099797;
        public static final int colorButtonTextPrimary = 2131099798;
        public static final int colorButtonTextSecondary = 2131099799;
        public static final int colorButtonTextSurface = 2131099800;
        public static final int colorTextDefaultFanApp = 2131099801;
        public static final int translucentArticlePrimary = 2131100981;

        private color() {
        }
    }

    public static final class dimen {
        public static final int article_DefaultTextSize = 2131165289;
        public static final int article_HtmlTextSize = 2131165290;
        public static final int article_TitleDefaultTextSize = 2131165291;
        public static final int article_TitleSemiTextSize = 2131165292;
        public static final int article_TitleSubTextSize = 2131165293;
        public static final int article_TitleTeaserTextSize = 2131165294;
        public static final int bottomAppBarHeight = 2131165304;
        public static final int corner_radius_panel = 2131165430;
        public static final int emblem_card_radius = 2131165501;
        public static final int fab_margin = 2131165543;
        public static final int lodgeEventWidth = 2131165842;
        public static final int padding_big = 2131166583;
        public static final int padding_default = 2131166584;
        public static final int padding_large = 2131166585;
        public static final int padding_medium = 2131166586;
        public static final int padding_small = 2131166587;
        public static final int padding_tiny = 2131166588;
        public static final int team_emblem_singleTeaser_card_height = 2131166822;
        public static final int team_emblem_singleTeaser_card_width = 2131166823;
        public static final int toolbarheight = 2131166846;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app = 2131230889;
        public static final int arena_full = 2131230908;
        public static final int arrival = 2131230909;
        public static final int article_background_video_controls = 2131230920;
        public static final int auto = 2131230925;
        public static final int background_toolbar_article = 2131230979;
        public static final int bahn = 2131230996;
        public static final int barrier = 2131230997;
        public static final int basketballarenaarrival = 2131230998;
        public static final int bg_head = 2131231004;
        public static final int bgshade = 2131231017;
        public static final int bgshade_article_item_01 = 2131231018;
        public static final int bgshade_fade = 2131231020;
        public static final int bgshade_fade_top_to_bottom = 2131231021;
        public static final int bgshade_sponsor = 2131231023;
        public static final int bus = 2131231038;
        public static final int busshuttle = 2131231039;
        public static final int chat = 2131231106;
        public static final int clapperboard = 2131231110;
        public static final int club = 2131231113;
        public static final int external = 2131231270;
        public static final int fahrrad = 2131231273;
        public static final int fans = 2131231274;
        public static final int faq = 2131231275;
        public static final int fcb_logo = 2131231276;
        public static final int fcbtv = 2131231327;
        public static final int form = 2131231339;
        public static final int goal = 2131231344;
        public static final int gradient_tabbar = 2131231360;
        public static final int hygiene = 2131231382;
        public static final int ic_arrow = 2131231396;
        public static final int ic_close_article = 2131231436;
        public static final int ic_embed_facebook = 2131231448;
        public static final int ic_facebook_white = 2131231460;
        public static final int ic_gal_arrow_back = 2131231468;
        public static final int ic_gal_arrow_fwd = 2131231469;
        public static final int ic_gal_close = 2131231470;
        public static final int ic_giphy_white = 2131231480;
        public static final int ic_instagram_white = 2131231500;
        public static final int ic_launcher_background = 2131231543;
        public static final int ic_launcher_foreground = 2131231545;
        public static final int ic_liveticker_fcb = 2131231558;
        public static final int ic_liveticker_goal = 2131231560;
        public static final int ic_liveticker_sub = 2131231571;
        public static final int ic_liveticker_sub_back_in = 2131231572;
        public static final int ic_liveticker_sub_back_out = 2131231573;
        public static final int ic_liveticker_whizzle = 2131231578;
        public static final int ic_logo_sponsor = 2131231583;
        public static final int ic_logo_sponsor_2022 = 2131231584;
        public static final int ic_mail = 2131231588;
        public static final int ic_phone = 2131231782;
        public static final int ic_player_play = 2131231849;
        public static final int ic_plus = 2131231866;
        public static final int ic_share_default = 2131231883;
        public static final int ic_tv_plus = 2131231923;
        public static final int ic_twitter_white = 2131231930;
        public static final int ic_x = 2131231956;
        public static final int ic_youtube_white = 2131231960;
        public static final int info = 2131231996;
        public static final int interview = 2131231999;
        public static final int liveticker_dot = 2131232063;
        public static final int liveticker_dottedline = 2131232064;
        public static final int liveticker_sub_backgroundcircle = 2131232065;
        public static final int locked_content = 2131232066;
        public static final int logo_aa_wort = 2131232067;
        public static final int map_onboarding_search = 2131232082;
        public static final int matchcenter = 2131232091;
        public static final int matchcenterbasketball = 2131232092;
        public static final int matchdayoverview = 2131232096;
        public static final int motorcycle = 2131232230;
        public static final int museum = 2131232298;
        public static final int news = 2131232301;
        public static final int olympiabasketballarena = 2131232322;
        public static final int overlay_social_embeds = 2131232342;
        public static final int parking = 2131232346;
        public static final int payment = 2131232350;
        public static final int person = 2131232352;
        public static final int pickup = 2131232353;
        public static final int placeholder = 2131232355;
        public static final int rollstuhlfahrer = 2131232431;
        public static final int search = 2131232435;
        public static final int seats = 2131232437;
        public static final int series = 2131232443;
        public static final int shop = 2131232455;
        public static final int simple_language = 2131232458;
        public static final int taxi = 2131232647;
        public static final int teams = 2131232651;
        public static final int teamsbasketball = 2131232652;
        public static final int tickets = 2131232657;
        public static final int ticketsbasketball = 2131232658;
        public static final int tutorials = 2131232679;
        public static final int uhr = 2131232724;
        public static final int update = 2131232725;
        public static final int whistle = 2131232736;
        public static final int wohnmobil = 2131232752;

        private drawable() {
        }
    }

    public static final class font {
        public static final int fcsans = 2131296265;
        public static final int fcsans_bold = 2131296266;
        public static final int fcsans_cond = 2131296267;
        public static final int fcsans_light = 2131296268;
        public static final int fcsans_regular = 2131296269;
        public static final int fcsans_semibold = 2131296271;
        public static final int fcsc_b = 2131296272;
        public static final int fcsc_rg = 2131296274;
        public static final int fcsc_sb = 2131296275;

        private font() {
        }
    }

    public static final class id {
        public static final int activity_gallery_detail = 2131427442;
        public static final int applayout = 2131427497;
        public static final int articleLayout = 2131427505;
        public static final int articleOverlay = 2131427506;
        public static final int blockTitle = 2131427591;
        public static final int bottomSeparator = 2131427596;
        public static final int btnEmbedPermission = 2131427653;
        public static final int buttonClose = 2131427695;
        public static final int cardView = 2131427740;
        public static final int containerVideo = 2131427934;
        public static final int cvImage = 2131427969;
        public static final int emblemAwayTeam = 2131428070;
        public static final int emblemHolder = 2131428071;
        public static final int emblemHomeTeam = 2131428072;
        public static final int emblem_left = 2131428073;
        public static final int emblem_right = 2131428074;
        public static final int facebookProgress = 2131428155;
        public static final int galleryItemHolder = 2131428249;
        public static final int gl50 = 2131428253;
        public static final int guidelineBottom = 2131428298;
        public static final int guidelineTop = 2131428301;
        public static final int icon_bottom = 2131428346;
        public static final int icon_top = 2131428352;
        public static final int instagramProgress = 2131428380;
        public static final int ivArrow = 2131428402;
        public static final int ivArrowBack = 2131428403;
        public static final int ivArrowFwd = 2131428404;
        public static final int ivBanner = 2131428409;
        public static final int ivClose = 2131428416;
        public static final int ivGalleryItem = 2131428434;
        public static final int ivHeaderShade = 2131428436;
        public static final int ivHeroImage = 2131428437;
        public static final int ivImage = 2131428441;
        public static final int ivInBackground = 2131428442;
        public static final int ivItem = 2131428443;
        public static final int ivItemLogo = 2131428444;
        public static final int ivLogo = 2131428448;
        public static final int ivLogoSponsor = 2131428453;
        public static final int ivOutBackground = 2131428463;
        public static final int ivPaidLogo = 2131428465;
        public static final int ivPhotoView = 2131428466;
        public static final int ivPlaceholder = 2131428468;
        public static final int ivPlaceholderFanApp = 2131428469;
        public static final int ivPlay = 2131428470;
        public static final int ivPreview = 2131428473;
        public static final int ivProfile = 2131428474;
        public static final int ivShade = 2131428479;
        public static final int ivShare = 2131428480;
        public static final int ivShare23 = 2131428481;
        public static final int ivSidebarIcon = 2131428483;
        public static final int ivSocialIcon = 2131428484;
        public static final int ivSponsorBanner = 2131428486;
        public static final int ivSubIn = 2131428491;
        public static final int ivSubOut = 2131428492;
        public static final int ivTeamAway = 2131428496;
        public static final int ivTeamHome = 2131428497;
        public static final int ivTeaserBackground = 2131428499;
        public static final int ivTopShading = 2131428502;
        public static final int ivType = 2131428504;
        public static final int ivVideoPlayerStartButton = 2131428505;
        public static final int ivViewer = 2131428506;
        public static final int layoutBlocks = 2131428577;
        public static final int layoutContact = 2131428589;
        public static final int layoutContainer = 2131428590;
        public static final int layoutContent = 2131428591;
        public static final int layoutContentAccordion = 2131428592;
        public static final int layoutEventtickerContent = 2131428603;
        public static final int layoutFactsContent = 2131428604;
        public static final int layoutImage = 2131428609;
        public static final int layoutInFrame = 2131428610;
        public static final int layoutLivetickerContent = 2131428618;
        public static final int layoutMail = 2131428623;
        public static final int layoutMatchFactsContent = 2131428625;
        public static final int layoutPermissonRequest = 2131428642;
        public static final int layoutQuote = 2131428645;
        public static final int layoutSidebar = 2131428653;
        public static final int layoutStanding = 2131428656;
        public static final int layoutTableContainer = 2131428662;
        public static final int layoutTeaser = 2131428667;
        public static final int layoutTel = 2131428668;
        public static final int logoCardAway = 2131428771;
        public static final int logoCardHome = 2131428772;
        public static final int lottiContainer = 2131428774;
        public static final int nestedScrollView = 2131429003;
        public static final int pager = 2131429071;
        public static final int progressBar = 2131429146;
        public static final int recView = 2131429171;
        public static final int rootViewLink = 2131429204;
        public static final int rowGuide = 2131429208;
        public static final int rowGuide2 = 2131429209;
        public static final int scriptletWebView = 2131429234;
        public static final int separator = 2131429272;
        public static final int separatorLine = 2131429273;
        public static final int sideline = 2131429294;
        public static final int spacerTop = 2131429323;
        public static final int stubWV = 2131429645;
        public static final int subWVID = 2131429646;
        public static final int substubwv = 2131429657;
        public static final int test_history = 2131429703;
        public static final int toolbar = 2131429821;
        public static final int toolbarArticle = 2131429822;
        public static final int toolbar_layout = 2131429834;
        public static final int topSeparator = 2131429845;
        public static final int tvArticleCopyright = 2131429875;
        public static final int tvArticleDate = 2131429876;
        public static final int tvArticleSubTitle = 2131429877;
        public static final int tvArticleTitle = 2131429878;
        public static final int tvCaption = 2131429887;
        public static final int tvCloudinaryCopyright = 2131429896;
        public static final int tvCol1 = 2131429898;
        public static final int tvCol2 = 2131429899;
        public static final int tvCol3 = 2131429900;
        public static final int tvCounter = 2131429911;
        public static final int tvDate = 2131429913;
        public static final int tvDescription = 2131429919;
        public static final int tvEventTickerCopyright = 2131429925;
        public static final int tvLink = 2131429964;
        public static final int tvLiveTickerCopyright = 2131429969;
        public static final int tvMFDescription = 2131429976;
        public static final int tvMFTitle = 2131429977;
        public static final int tvMail = 2131429987;
        public static final int tvMatchStanding = 2131429989;
        public static final int tvMinute = 2131429998;
        public static final int tvName = 2131430003;
        public static final int tvPosition = 2131430031;
        public static final int tvQuote = 2131430034;
        public static final int tvQuoteSource = 2131430035;
        public static final int tvQuoteTitle = 2131430036;
        public static final int tvSidebarMinutes = 2131430065;
        public static final int tvSponsorCaption = 2131430068;
        public static final int tvSubNoIn = 2131430072;
        public static final int tvSubNoOut = 2131430073;
        public static final int tvSubtitle = 2131430075;
        public static final int tvTag = 2131430077;
        public static final int tvTeaserDate = 2131430084;
        public static final int tvTeaserSubTitle = 2131430085;
        public static final int tvTeaserSubtitle = 2131430086;
        public static final int tvTeaserTitle = 2131430087;
        public static final int tvTel = 2131430088;
        public static final int tvText = 2131430089;
        public static final int tvTitle = 2131430102;
        public static final int tvVideoSubTitle = 2131430114;
        public static final int tvVideoTitle = 2131430116;
        public static final int twitterProgress = 2131430156;
        public static final int vLottieWait = 2131430246;
        public static final int vWait = 2131430255;
        public static final int videoFragmentContainer = 2131430258;
        public static final int videoView = 2131430263;
        public static final int viewCaption = 2131430280;
        public static final int webview = 2131430387;

        private id() {
        }
    }

    public static final class integer {
        public static final int anim_onboarding_step = 2131492866;
        public static final int neighbourDistanceInM = 2131492978;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_article = 2131623979;
        public static final int activity_article_gallery = 2131623980;
        public static final int activity_article_legal = 2131623981;
        public static final int activity_image_viewer = 2131623989;
        public static final int article_video_controls = 2131624026;
        public static final int fragment_article = 2131624146;
        public static final int fragment_legal = 2131624164;
        public static final int item_gallery = 2131624261;
        public static final int item_gallery_fullscreen = 2131624262;
        public static final int layout_subwv = 2131624317;
        public static final int layout_toolbar_simple = 2131624324;
        public static final int layout_view_block_accordion = 2131624334;
        public static final int layout_view_block_contact = 2131624335;
        public static final int layout_view_block_eventticker = 2131624336;
        public static final int layout_view_block_eventticker_item_default = 2131624337;
        public static final int layout_view_block_eventticker_item_quote = 2131624338;
        public static final int layout_view_block_eventticker_item_social = 2131624339;
        public static final int layout_view_block_facebook = 2131624340;
        public static final int layout_view_block_factboxrow2 = 2131624341;
        public static final int layout_view_block_factboxrow3 = 2131624342;
        public static final int layout_view_block_factboxtable = 2131624343;
        public static final int layout_view_block_gallery = 2131624344;
        public static final int layout_view_block_general_social = 2131624345;
        public static final int layout_view_block_history = 2131624346;
        public static final int layout_view_block_html = 2131624347;
        public static final int layout_view_block_image = 2131624348;
        public static final int layout_view_block_liveticker = 2131624349;
        public static final int layout_view_block_liveticker_item_default = 2131624350;
        public static final int layout_view_block_liveticker_item_goal = 2131624351;
        public static final int layout_view_block_liveticker_item_social = 2131624352;
        public static final int layout_view_block_matchfacts = 2131624353;
        public static final int layout_view_block_matchfacts_row = 2131624354;
        public static final int layout_view_block_quote = 2131624355;
        public static final int layout_view_block_scriptlet = 2131624356;
        public static final int layout_view_block_sharearticle = 2131624357;
        public static final int layout_view_block_singleteaser = 2131624358;
        public static final int layout_view_block_sponsor = 2131624359;
        public static final int layout_view_block_sweepstake = 2131624360;
        public static final int layout_view_block_teaserheader = 2131624361;
        public static final int layout_view_block_twitter = 2131624362;
        public static final int layout_view_block_video = 2131624363;
        public static final int layout_view_link_article = 2131624365;
        public static final int layout_view_teaser = 2131624372;
        public static final int layout_webview = 2131624375;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131820545;
        public static final int ic_launcher_round = 2131820547;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2132082799;
        public static final int contentdescription_close_button = 2132083113;
        public static final int contentdescription_share_button = 2132083114;
        public static final int gallery_counter_article = 2132083293;
        public static final int matchfacts_attendance = 2132083963;
        public static final int matchfacts_cards = 2132083964;
        public static final int matchfacts_cards_red = 2132083965;
        public static final int matchfacts_cards_yellow = 2132083966;
        public static final int matchfacts_cards_yellowred = 2132083967;
        public static final int matchfacts_goals = 2132083968;
        public static final int matchfacts_penalty = 2132083969;
        public static final int matchfacts_referee = 2132083970;
        public static final int matchfacts_spec = 2132083971;
        public static final int matchfacts_sub = 2132083972;
        public static final int no_key = 2132084148;
        public static final int timeformat_display1 = 2132084576;
        public static final int timeformat_display2 = 2132084577;
        public static final int timeformat_display2_fanapp = 2132084578;
        public static final int timeformat_display3 = 2132084579;
        public static final int timeformat_display4_onlytime = 2132084580;
        public static final int timeformat_display5_intervalEnd = 2132084581;
        public static final int timeformat_display5_intervalStart = 2132084582;
        public static final int timeformat_graphql1 = 2132084586;
        public static final int timeformat_graphql2 = 2132084587;
        public static final int timeformat_graphql3 = 2132084588;
        public static final int timeformat_graphql4 = 2132084589;
        public static final int transition_hero_image = 2132084603;
        public static final int transition_hero_subtitle = 2132084604;
        public static final int transition_hero_title = 2132084605;
        public static final int video_cellular_alert_message_key = 2132084641;
        public static final int yes_key = 2132084663;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2132148382;
        public static final int AppTheme_Article = 2132148383;
        public static final int AppTheme_ExposedDropdownMenu = 2132148384;
        public static final int AppTheme_ExposedDropdownMenu_AutoCompleteStyle = 2132148385;
        public static final int AppTheme_ExposedDropdownMenu_MaterialThemeOverlay = 2132148386;
        public static final int AppTheme_NoActionBar_Immersive = 2132148387;
        public static final int AppTheme_PopupOverlay = 2132148388;
        public static final int AppTheme_Transparent = 2132148389;
        public static final int ButtonStyleArena = 2132148699;
        public static final int ButtonStyleTextColor = 2132148702;
        public static final int CollapsedAppBar = 2132148721;
        public static final int CollapsedSubtitleAppBar = 2132148722;
        public static final int ExpandedAppBar = 2132148773;
        public static final int ExpandedSubtitleAppBar = 2132148774;
        public static final int HtmlText = 2132148788;
        public static final int LogoCardAway = 2132148797;
        public static final int LogoCardHome = 2132148798;
        public static final int SponsorLogo01 = 2132149002;
        public static final int SponsorLogo02 = 2132149003;
        public static final int TextViewCopyright = 2132149220;
        public static final int TextViewDefault = 2132149223;
        public static final int TextViewDefaultContactName = 2132149224;
        public static final int TextViewDefaultQuote = 2132149228;
        public static final int TextViewDefaultQuoteSource = 2132149229;
        public static final int TextViewDefaultQuoteTitle = 2132149230;
        public static final int TextViewDescription = 2132149231;
        public static final int TextViewLinkTitle = 2132149232;
        public static final int TextViewTitleDefault = 2132149235;
        public static final int TextViewTitleSemi = 2132149238;
        public static final int TextViewTitleSub = 2132149239;
        public static final int TextViewTitleSubBold = 2132149240;
        public static final int TextViewTitleTeaser = 2132149241;
        public static final int TextViewTitleTeaserSub = 2132149242;
        public static final int Theme_FCBModule_Article = 2132149284;
        public static final int ToolbarTheme = 2132149501;

        private style() {
        }
    }

    public static final class transition {
        public static final int change_image_transform = 2132279296;
        public static final int explode = 2132279297;

        private transition() {
        }
    }

    private R() {
    }
}
