package com.velraria.writer.fit;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int _01875f=0x7f050000;
        public static final int _060919=0x7f050001;
        public static final int _0CB34C=0x7f050002;
        public static final int _415EF8=0x7f050003;
        public static final int _415ef8=0x7f050004;
        public static final int _B3261E=0x7f050005;
        public static final int _B39B30=0x7f050006;
        public static final int _B3BFFC=0x7f050007;
        public static final int _ECEFFE=0x7f050008;
        public static final int _F7CA40=0x7f050009;
        public static final int _b3261e=0x7f05000a;
        public static final int _b3bffc=0x7f05000b;
        public static final int b39b30=0x7f050029;
        public static final int black=0x7f05002e;
        public static final int colorPrimaryAlpha=0x7f05003f;
        public static final int color_0CB34C=0x7f050040;
        public static final int color_415EF8=0x7f050041;
        public static final int color_415EF8_alpha=0x7f050042;
        public static final int color_B0B3BE=0x7f050043;
        public static final int color_ECEFFE=0x7f050044;
        public static final int color_states_bottom_bar=0x7f050045;
        public static final int color_states_materialbutton=0x7f050046;
        public static final int purple_200=0x7f0502fb;
        public static final int purple_500=0x7f0502fc;
        public static final int purple_700=0x7f0502fd;
        public static final int semiTransparentGray=0x7f050304;
        public static final int teal_200=0x7f05030b;
        public static final int teal_700=0x7f05030c;
        public static final int white=0x7f05030f;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060051;
        public static final int activity_vertical_margin=0x7f060052;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_check_24=0x7f07007f;
        public static final int baseline_content_16=0x7f070080;
        public static final int baseline_content_copy_24=0x7f070081;
        public static final int bg_blue_24=0x7f070082;
        public static final int bg_brown_24=0x7f070083;
        public static final int bg_green_24=0x7f070084;
        public static final int bg_grey_24=0x7f070085;
        public static final int bg_profile_balance=0x7f070086;
        public static final int bg_red_24=0x7f070087;
        public static final int bg_red_stroke_24=0x7f070088;
        public static final int bg_toolbar_balance=0x7f070089;
        public static final int bg_white_24=0x7f07008a;
        public static final int btn_signup=0x7f070093;
        public static final int btn_wallet_white=0x7f070094;
        public static final int color_states_bottom_bar=0x7f070095;
        public static final int color_states_materialbutton=0x7f070096;
        public static final int ic_arrow_back=0x7f0700b1;
        public static final int ic_arrow_to_bottom=0x7f0700b3;
        public static final int ic_arrow_to_top=0x7f0700b4;
        public static final int ic_cancel_input=0x7f0700b5;
        public static final int ic_dashboard_black_24dp=0x7f0700b8;
        public static final int ic_download=0x7f0700b9;
        public static final int ic_google_play=0x7f0700ba;
        public static final int ic_home_black_24dp=0x7f0700bb;
        public static final int ic_in_progress=0x7f0700bc;
        public static final int ic_launcher_background=0x7f0700be;
        public static final int ic_launcher_foreground=0x7f0700bf;
        public static final int ic_minus=0x7f0700c3;
        public static final int ic_nav_inprogress=0x7f0700c8;
        public static final int ic_nav_profile=0x7f0700c9;
        public static final int ic_nav_tasks=0x7f0700ca;
        public static final int ic_no_internet=0x7f0700cb;
        public static final int ic_notifications_black_24dp=0x7f0700cc;
        public static final int ic_plus=0x7f0700cd;
        public static final int ic_policy=0x7f0700ce;
        public static final int ic_telegram=0x7f0700d0;
        public static final int ic_terms=0x7f0700d1;
        public static final int ic_toolbar_about=0x7f0700d2;
        public static final int ic_withdraw=0x7f0700d3;
        public static final int ic_withdraw_history=0x7f0700d4;
        public static final int img_payoneer=0x7f0700d5;
        public static final int img_permission_pack=0x7f0700d6;
        public static final int tut_0_img=0x7f070121;
        public static final int tut_1_img=0x7f070122;
        public static final int tut_2_img=0x7f070123;
        public static final int tut_img_dollars=0x7f070124;
        public static final int tut_img_geo=0x7f070125;
        public static final int tut_img_list=0x7f070126;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_black=0x7f080000;
        public static final int poppins_black_italic=0x7f080001;
        public static final int poppins_bold=0x7f080002;
        public static final int poppins_bold_italic=0x7f080003;
        public static final int poppins_extra_bold=0x7f080004;
        public static final int poppins_extra_bold_italic=0x7f080005;
        public static final int poppins_extra_light=0x7f080006;
        public static final int poppins_extra_light_italic=0x7f080007;
        public static final int poppins_italic=0x7f080008;
        public static final int poppins_light=0x7f080009;
        public static final int poppins_light_italic=0x7f08000a;
        public static final int poppins_medium=0x7f08000b;
        public static final int poppins_medium_italic=0x7f08000c;
        public static final int poppins_regular=0x7f08000d;
        public static final int poppins_semi_bold=0x7f08000e;
        public static final int poppins_semi_bold_italic=0x7f08000f;
        public static final int poppins_thin=0x7f080010;
        public static final int poppins_thin_italic=0x7f080011;

        private font() {
        }
    }

    public static final class id {
        public static final int actionProfileFragmentToWithdrawalFragment=0x7f090032;
        public static final int actionProfileFragmentToWithdrawalHistoryFragment=0x7f090033;
        public static final int actionTasksFragmentToSubtasksFragment=0x7f090034;
        public static final int actionTasksFragmentToTutorialFragment=0x7f090035;
        public static final int actionTasksInProgressFragmentToSubtasksFragment=0x7f090036;
        public static final int action_home_to_faqFragment=0x7f090042;
        public static final int action_splashFragment_to_mainActivity=0x7f090049;
        public static final int action_splashFragment_to_tutorialFragment=0x7f09004a;
        public static final int action_tutorialFragment_to_mainActivity=0x7f09004c;
        public static final int btnCancelInput=0x7f090076;
        public static final int btnLogin=0x7f090077;
        public static final int btnNext=0x7f090078;
        public static final int btnOk=0x7f090079;
        public static final int btnOpen=0x7f09007a;
        public static final int btnWithdraw=0x7f09007b;
        public static final int clAppInfo=0x7f09008d;
        public static final int clHistory=0x7f09008e;
        public static final int clToolbar=0x7f09008f;
        public static final int cl_loading=0x7f090090;
        public static final int container=0x7f09009b;
        public static final int cvRoot=0x7f0900a8;
        public static final int cvWithdrawSystem=0x7f0900a9;
        public static final int etInputAddress=0x7f0900d5;
        public static final int etRef=0x7f0900d6;
        public static final int etSumToWithdraw=0x7f0900d7;
        public static final int flPredef=0x7f0900e6;
        public static final int guideHorizontal35=0x7f0900f5;
        public static final int guideHorizontal4=0x7f0900f6;
        public static final int ibBack=0x7f0900ff;
        public static final int ibCollapse=0x7f090100;
        public static final int ibCopyPredef=0x7f090101;
        public static final int ibFaq=0x7f090102;
        public static final int ivDone=0x7f090112;
        public static final int ivLogo=0x7f090113;
        public static final int ivMinus=0x7f090114;
        public static final int ivPermission=0x7f090115;
        public static final int ivPhoto=0x7f090116;
        public static final int ivPlus=0x7f090117;
        public static final int llBalance=0x7f090126;
        public static final int llBalanceProgress=0x7f090127;
        public static final int llBtc=0x7f090128;
        public static final int llCoinbase=0x7f090129;
        public static final int llInput=0x7f09012a;
        public static final int llMainInfo=0x7f09012b;
        public static final int llNoPredef=0x7f09012c;
        public static final int llPayoneer=0x7f09012d;
        public static final int llSum=0x7f09012e;
        public static final int llTitle=0x7f09012f;
        public static final int llToolbar=0x7f090130;
        public static final int llWithdrawMethods=0x7f090131;
        public static final int mainActivity=0x7f090136;
        public static final int mobile_navigation=0x7f090153;
        public static final int nav_host_fragment_activity_main=0x7f090174;
        public static final int nav_host_fragment_content_start=0x7f090176;
        public static final int nav_view=0x7f090177;
        public static final int navigation_faq=0x7f09017e;
        public static final int navigation_inprogress=0x7f090180;
        public static final int navigation_profile=0x7f090181;
        public static final int navigation_subtask=0x7f090182;
        public static final int navigation_tasks=0x7f090183;
        public static final int navigation_withdraw=0x7f090184;
        public static final int navigation_withdraw_history=0x7f090185;
        public static final int progressBalance=0x7f0901a8;
        public static final int rvFaq=0x7f0901b9;
        public static final int rvHistory=0x7f0901ba;
        public static final int rvSubtasks=0x7f0901bb;
        public static final int rvTasks=0x7f0901bc;
        public static final int splashFragment=0x7f0901f7;
        public static final int start_nav_graph=0x7f090206;
        public static final int swipeRefreshLayout=0x7f09020e;
        public static final int text_dashboard=0x7f090226;
        public static final int tutorialFragment=0x7f090243;
        public static final int tvAppName=0x7f090244;
        public static final int tvAppNotFound=0x7f090245;
        public static final int tvBalance=0x7f090246;
        public static final int tvBalanceToWithdraw=0x7f090247;
        public static final int tvBalanceToolbar=0x7f090248;
        public static final int tvComissionValue=0x7f090249;
        public static final int tvDate=0x7f09024a;
        public static final int tvDesc=0x7f09024b;
        public static final int tvDescription=0x7f09024c;
        public static final int tvDeveloperName=0x7f09024d;
        public static final int tvEmptyHistory=0x7f09024e;
        public static final int tvEnterAddress=0x7f09024f;
        public static final int tvKeyword1=0x7f090250;
        public static final int tvKeyword2=0x7f090251;
        public static final int tvKeyword3=0x7f090252;
        public static final int tvLogoText=0x7f090253;
        public static final int tvName=0x7f090254;
        public static final int tvNew=0x7f090255;
        public static final int tvNoTasks=0x7f090256;
        public static final int tvNum=0x7f090257;
        public static final int tvPermissionDesc=0x7f090258;
        public static final int tvPermissionTitle=0x7f090259;
        public static final int tvPrivacy=0x7f09025a;
        public static final int tvReviewKeyword1=0x7f09025b;
        public static final int tvReviewKeyword2=0x7f09025c;
        public static final int tvReviewKeyword3=0x7f09025d;
        public static final int tvReward=0x7f09025e;
        public static final int tvRewardValue=0x7f09025f;
        public static final int tvSignInDesc=0x7f090260;
        public static final int tvSignInTitle=0x7f090261;
        public static final int tvStatus=0x7f090262;
        public static final int tvStatusDescription=0x7f090263;
        public static final int tvStep=0x7f090264;
        public static final int tvStepsTitle=0x7f090265;
        public static final int tvStepsValue=0x7f090266;
        public static final int tvSubtaskCount=0x7f090267;
        public static final int tvSubtaskDescription=0x7f090268;
        public static final int tvSubtaskReward=0x7f090269;
        public static final int tvSubtaskTitle=0x7f09026a;
        public static final int tvSum=0x7f09026b;
        public static final int tvTelegramSupport=0x7f09026c;
        public static final int tvTerms=0x7f09026d;
        public static final int tvText=0x7f09026e;
        public static final int tvTextPredef=0x7f09026f;
        public static final int tvTimeCurrent=0x7f090270;
        public static final int tvTimeGoal=0x7f090271;
        public static final int tvTitle=0x7f090272;
        public static final int tvWithdrawAmount=0x7f090273;
        public static final int tvWithdrawSystemComission=0x7f090274;
        public static final int tvWithdrawSystemName=0x7f090275;
        public static final int tvWithdrawalHistory=0x7f090276;
        public static final int vpTutorial=0x7f090285;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_launch=0x7f0c001c;
        public static final int activity_main=0x7f0c001d;
        public static final int dialog_message=0x7f0c0034;
        public static final int dialog_new_version=0x7f0c0035;
        public static final int dialog_no_internet=0x7f0c0036;
        public static final int fragment_faq=0x7f0c0037;
        public static final int fragment_profile=0x7f0c0038;
        public static final int fragment_progress_tasks=0x7f0c0039;
        public static final int fragment_splash=0x7f0c003a;
        public static final int fragment_subtasks=0x7f0c003b;
        public static final int fragment_tasks=0x7f0c003c;
        public static final int fragment_tutorial=0x7f0c003d;
        public static final int fragment_tutorial_auth=0x7f0c003e;
        public static final int fragment_tutorial_finish=0x7f0c003f;
        public static final int fragment_tutorial_page_start=0x7f0c0040;
        public static final int fragment_tutorial_permission=0x7f0c0041;
        public static final int fragment_withdraw=0x7f0c0042;
        public static final int fragment_withdraw_history=0x7f0c0043;
        public static final int item_faq=0x7f0c0044;
        public static final int item_subtask1=0x7f0c0045;
        public static final int item_subtask2=0x7f0c0046;
        public static final int item_subtask3=0x7f0c0047;
        public static final int item_subtask4=0x7f0c0048;
        public static final int item_subtask5=0x7f0c0049;
        public static final int item_subtask6=0x7f0c004a;
        public static final int item_subtask7=0x7f0c004b;
        public static final int item_subtask8=0x7f0c004c;
        public static final int item_task=0x7f0c004d;
        public static final int item_task_in_progress=0x7f0c004e;
        public static final int item_withdraw_history=0x7f0c004f;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu=0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f0f0000;
        public static final int ic_launcher_adaptive_back=0x7f0f0001;
        public static final int ic_launcher_adaptive_fore=0x7f0f0002;
        public static final int ic_launcher_round=0x7f0f0003;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int launch_nav_graph=0x7f100000;
        public static final int main_nav_graph=0x7f100001;

        private navigation() {
        }
    }

    public static final class string {
        public static final int _1_enter_keywords_in_google_play=0x7f130000;
        public static final int _2_choose_this_app_and_install_it=0x7f130001;
        public static final int _new=0x7f130002;
        public static final int account_address=0x7f13001e;
        public static final int app_name=0x7f130020;
        public static final int app_not_found_on_device=0x7f130021;
        public static final int balance=0x7f130023;
        public static final int btc_wallet=0x7f13002a;
        public static final int cant_share=0x7f13002b;
        public static final int chooser=0x7f13002f;
        public static final int client_id=0x7f130031;
        public static final int close=0x7f130032;
        public static final int coinbase=0x7f130033;
        public static final int comission_5=0x7f130034;
        public static final int contact_support_telegram=0x7f130047;
        public static final int date=0x7f130049;
        public static final int default_web_client_id=0x7f13004a;
        public static final int done=0x7f13004c;
        public static final int download=0x7f13004d;
        public static final int download_the_latest_version_of_app=0x7f13004e;
        public static final int downloading=0x7f13004f;
        public static final int earn_money_with_rate2earn=0x7f130050;
        public static final int enable_gps=0x7f130051;
        public static final int enable_settings_location_permission=0x7f130052;
        public static final int enter_to_account=0x7f130053;
        public static final int enter_you_referrer_code=0x7f130054;
        public static final int enter_your_address_to_withdrawal=0x7f130055;
        public static final int error_4=0x7f130056;
        public static final int error_5=0x7f130057;
        public static final int error_6=0x7f130058;
        public static final int error_downloading=0x7f13005a;
        public static final int error_else=0x7f13005b;
        public static final int faq=0x7f130063;
        public static final int faq_desc_1=0x7f130064;
        public static final int faq_desc_2=0x7f130065;
        public static final int faq_desc_3=0x7f130066;
        public static final int faq_desc_4=0x7f130067;
        public static final int faq_desc_5=0x7f130068;
        public static final int faq_desc_6=0x7f130069;
        public static final int faq_title_1=0x7f13006a;
        public static final int faq_title_2=0x7f13006b;
        public static final int faq_title_3=0x7f13006c;
        public static final int faq_title_4=0x7f13006d;
        public static final int faq_title_5=0x7f13006e;
        public static final int faq_title_6=0x7f13006f;
        public static final int gcm_defaultSenderId=0x7f130071;
        public static final int get_reward_now=0x7f130072;
        public static final int get_started=0x7f130073;
        public static final int get_your=0x7f130074;
        public static final int give_permission=0x7f130075;
        public static final int give_storage_permission=0x7f130076;
        public static final int go_to_settings=0x7f130077;
        public static final int google_api_key=0x7f130078;
        public static final int google_app_id=0x7f130079;
        public static final int google_crash_reporting_api_key=0x7f13007a;
        public static final int google_storage_bucket=0x7f13007b;
        public static final int i_have_a_partner_code=0x7f13007d;
        public static final int in_progress=0x7f13007f;
        public static final int leave_feedback=0x7f130081;
        public static final int login_desc=0x7f130082;
        public static final int next=0x7f1300eb;
        public static final int no_internet=0x7f1300ec;
        public static final int not_enough=0x7f1300ed;
        public static final int ok=0x7f1300f8;
        public static final int oops=0x7f1300f9;
        public static final int open=0x7f1300fa;
        public static final int open_app=0x7f1300fb;
        public static final int open_the_app_after=0x7f1300fc;
        public static final int payoneer=0x7f130102;
        public static final int payoneer_dialog_desc=0x7f130103;
        public static final int please_check_your_internet_connection_status_and_try_again=0x7f130104;
        public static final int privacy_policy=0x7f130105;
        public static final int profile=0x7f130106;
        public static final int project_id=0x7f130107;
        public static final int rejected=0x7f130108;
        public static final int rejected_tries=0x7f130109;
        public static final int rewrite_review=0x7f13010a;
        public static final int rewrite_review_5_stars=0x7f13010b;
        public static final int rewrite_review_better=0x7f13010c;
        public static final int rewrite_review_no_keywords=0x7f13010d;
        public static final int rewrite_review_no_review=0x7f13010e;
        public static final int sign_up=0x7f13011c;
        public static final int status=0x7f13011d;
        public static final int status_dots=0x7f13011f;
        public static final int steps=0x7f130120;
        public static final int subtask_already_completed=0x7f130121;
        public static final int subtask_desc_1=0x7f130122;
        public static final int subtask_desc_2=0x7f130123;
        public static final int subtask_desc_3=0x7f130124;
        public static final int subtask_desc_4=0x7f130125;
        public static final int subtask_desc_5=0x7f130126;
        public static final int subtask_desc_6=0x7f130127;
        public static final int subtask_desc_7=0x7f130128;
        public static final int subtask_desc_8=0x7f130129;
        public static final int subtask_title_1=0x7f13012a;
        public static final int subtask_title_2=0x7f13012b;
        public static final int subtask_title_3=0x7f13012c;
        public static final int subtask_title_4=0x7f13012d;
        public static final int subtask_title_5=0x7f13012e;
        public static final int subtask_title_6=0x7f13012f;
        public static final int subtask_title_7=0x7f130130;
        public static final int subtask_title_8=0x7f130131;
        public static final int sum=0x7f130132;
        public static final int task4_desc_2=0x7f130133;
        public static final int task_is_done=0x7f130134;
        public static final int tasks=0x7f130135;
        public static final int terms_of_use=0x7f130136;
        public static final int there_are_no_tasks_in_progress=0x7f130137;
        public static final int time_goal=0x7f130138;
        public static final int time_left_to_receive_the_award=0x7f130139;
        public static final int title_dashboard=0x7f13013a;
        public static final int title_home=0x7f13013b;
        public static final int title_notifications=0x7f13013c;
        public static final int try_again=0x7f13013d;
        public static final int tut_desc_0=0x7f13013e;
        public static final int tut_desc_1=0x7f13013f;
        public static final int tut_desc_2=0x7f130140;
        public static final int tut_title_0=0x7f130141;
        public static final int tut_title_1=0x7f130142;
        public static final int tut_title_2=0x7f130143;
        public static final int tut_title_4=0x7f130144;
        public static final int tut_title_5=0x7f130145;
        public static final int we_are_checking_your_review=0x7f130147;
        public static final int welcome=0x7f130148;
        public static final int withdraw=0x7f130149;
        public static final int withdrawal_amount=0x7f13014a;
        public static final int withdrawal_history=0x7f13014b;
        public static final int withdrawal_limit=0x7f13014c;
        public static final int wrote_bad_review=0x7f13014d;
        public static final int you_earned=0x7f13014e;
        public static final int you_spend_time=0x7f13014f;
        public static final int your_app_version_is_out_of_date_please_install_the_latest_version=0x7f130150;
        public static final int your_balance=0x7f130151;
        public static final int your_withdrawal_history_is_empty=0x7f130152;

        private string() {
        }
    }

    public static final class style {
        public static final int MaterialButtonStyle=0x7f140130;
        public static final int Theme_Rate2Earn=0x7f14026a;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules=0x7f160000;
        public static final int data_extraction_rules=0x7f160001;
        public static final int provider_paths=0x7f160003;

        private xml() {
        }
    }
}
