package org.eldano.group18.postbot;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int list_heading_bg=0x7f040000;
        public static final int list_heading_fg=0x7f040001;
        public static final int list_item_title=0x7f040002;
        public static final int title_background=0x7f040003;
        public static final int title_text=0x7f040004;
        public static final int post_row_background=0x7f040005;
        public static final int post_list_divider=0x7f040006;
    }
    public static final class drawable {
        public static final int divider=0x7f020000;
        public static final int postbot=0x7f020001;
        public static final int postbot_512=0x7f020002;
        public static final int postbot_big=0x7f020003;
        public static final int postbot_bigger=0x7f020004;
        public static final int postbot_status=0x7f020005;
    }
    public static final class id {
        public static final int blog_row=0x7f080000;
        public static final int bloghelp_title=0x7f080001;
        public static final int bloghelp_help=0x7f080002;
        public static final int edit_blog_title=0x7f080003;
        public static final int spn_blogs=0x7f080004;
        public static final int edit_blog_server=0x7f080005;
        public static final int edit_blog_path=0x7f080006;
        public static final int edit_blog_username=0x7f080007;
        public static final int edit_blog_password=0x7f080008;
        public static final int edit_blog_alignment=0x7f080009;
        public static final int btn_cancel_edit_blog=0x7f08000a;
        public static final int btn_next_edit_blog=0x7f08000b;
        public static final int edit_blog_output=0x7f08000c;
        public static final int edit_post_title=0x7f08000d;
        public static final int blog_name=0x7f08000e;
        public static final int category=0x7f080010;
        public static final int title=0x7f08000f;
        public static final int post=0x7f080011;
        public static final int txt_images=0x7f080012;
        public static final int gal_images=0x7f080013;
        public static final int publish_post_checkbox=0x7f080014;
        public static final int save_draft=0x7f080015;
        public static final int submit=0x7f080016;
        public static final int help_ScrollView=0x7f080017;
        public static final int help_TextView=0x7f080018;
        public static final int image=0x7f080019;
        public static final int main_title=0x7f08001a;
        public static final int lst_posts=0x7f08001b;
        public static final int new_post=0x7f08001c;
        public static final int new_category_name=0x7f08001d;
        public static final int new_category_desc=0x7f08001e;
        public static final int post_name=0x7f08001f;
        public static final int post_body=0x7f080020;
        public static final int editblog_new_blog=0x7f080021;
        public static final int editblog_delete_blog=0x7f080022;
        public static final int editpost_reload_categories=0x7f080023;
        public static final int editpost_add_category=0x7f080024;
        public static final int editpost_forget_post=0x7f080025;
        public static final int editpost_remove_images=0x7f080026;
        public static final int editpost_add_image=0x7f080027;
        public static final int settings_menu_item=0x7f080028;
        public static final int postbot_forget_posts=0x7f080029;
    }
    public static final class layout {
        public static final int blog_row=0x7f030000;
        public static final int bloghelp=0x7f030001;
        public static final int editblog=0x7f030002;
        public static final int editpost=0x7f030003;
        public static final int help=0x7f030004;
        public static final int image_row=0x7f030005;
        public static final int main=0x7f030006;
        public static final int new_category=0x7f030007;
        public static final int post_row=0x7f030008;
    }
    public static final class menu {
        public static final int editblog=0x7f070000;
        public static final int editpost=0x7f070001;
        public static final int postbot=0x7f070002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int submit=0x7f050001;
        public static final int update=0x7f050002;
        public static final int edit_name=0x7f050003;
        public static final int category=0x7f050004;
        public static final int new_blog=0x7f050006;
        public static final int new_post=0x7f050005;
        public static final int drafts=0x7f050007;
        public static final int posts=0x7f050008;
        public static final int postbot=0x7f050009;
        public static final int new_category_label=0x7f05000a;
        public static final int cancel=0x7f050011;
        public static final int category_prompt=0x7f05000f;
        public static final int save_draft=0x7f05000e;
        public static final int save=0x7f050010;
        public static final int retrieve=0x7f050012;
        public static final int blog_name=0x7f050013;
        public static final int blog_server=0x7f050014;
        public static final int blog_path=0x7f050015;
        public static final int txt_blog_alignment=0x7f050016;
        public static final int txt_blog_server=0x7f050017;
        public static final int edit_blog=0x7f050018;
        public static final int txt_blog_path=0x7f050019;
        public static final int txt_blog_username=0x7f05001a;
        public static final int txt_blog_password=0x7f05001b;
        public static final int txt_images=0x7f05001c;
        public static final int test=0x7f05001d;
        public static final int next=0x7f05001e;
        public static final int menu_settings=0x7f05001f;
        public static final int post_title=0x7f050020;
        public static final int post_category=0x7f050021;
        public static final int post_body=0x7f050022;
        public static final int menu_new_blog=0x7f050023;
        public static final int menu_delete_blog=0x7f050024;
        public static final int menu_reload_categories=0x7f050026;
        public static final int menu_add_category=0x7f050025;
        public static final int menu_forget_posts=0x7f050027;
        public static final int menu_forget_drafts=0x7f050028;
        public static final int menu_forget_post=0x7f050029;
        public static final int menu_remove_images=0x7f05002b;
        public static final int menu_add_image=0x7f05002a;
        public static final int alert_dialog_ok=0x7f05000c;
        public static final int alert_dialog_cancel=0x7f05000b;
        public static final int help_editblog=0x7f05002c;
        public static final int confirm_remove_images=0x7f05002e;
        public static final int confirm_remove_image=0x7f05002f;
        public static final int err_oome=0x7f05002d;
        public static final int blog_name_label=0x7f05000d;
        public static final int main_help=0x7f050030;
        public static final int default_tags=0x7f050031;
        public static final int tags_help=0x7f050032;
        public static final int tags=0x7f050033;
        public static final int local_service_started=0x7f050034;
        public static final int local_service_stopped=0x7f050035;
        public static final int local_service_label=0x7f050036;
        public static final int publish_post=0x7f050037;
        public static final int help_nohelp=0x7f050038;
        public static final int notify_uploadimages=0x7f050039;
        public static final int notify_uploadimages_complete=0x7f05003a;
        public static final int notify_submit=0x7f05003b;
        public static final int notify_submit_submitted=0x7f05003c;
        public static final int notify_submit_error=0x7f05003d;
        public static final int notify_submit_published=0x7f05003e;
        public static final int bloghelp_title=0x7f05003f;
        public static final int edit_blog_title=0x7f050042;
        public static final int edit_post_title=0x7f050041;
        public static final int main_title=0x7f050040;
    }
    public static final class style {
        public static final int PostBot=0x7f060000;
        public static final int PostBot_Dialog=0x7f060001;
        public static final int PostBot_Title=0x7f060002;
        public static final int PostBot_PostRow=0x7f060003;
        public static final int PostBot_PostList=0x7f060004;
    }
}
