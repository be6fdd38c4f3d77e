package com.welvato.utils;

/**
 * Constant Android resource ids for the layouts and view ids this package uses, kept outside a
 * generated R class. Each value has to equal the id the build gives the same resource in the
 * packaged resource table. If the resources are regenerated and an id moves, these constants go
 * stale: LayoutInflater throws Resources.NotFoundException for an unknown layout id, and
 * findViewById returns null for an unknown view id. The class holds only constants and is final,
 * so nothing can extend it.
 */
@SuppressWarnings({
        "unused",
        "UnusedDeclaration",
        "ConstantDeclaredInInterface"
})
public final class ResourceIds {

	// Layout resource ids. Every value follows the 0xPPTTEEEE resource id form: 0x7f0b0000 splits
	// into package 0x7f, type 0x0b and entry 0x0000. So all entries here share the type byte 0x0b
	// and differ only in the low 16 bits. Entry numbers rise with gaps, for example from 0x001a
	// straight to 0x003d. A new constant must take the id the resource table gives it, not the
	// next free number in this list.
	public static final class Layouts {

		/**
		 * id for R class
		 */
		public final static int abc_action_bar_title_item = 0x7f0b0000;
		/**
		 * id for R class
		 */
		public final static int abc_action_bar_up_container = 0x7f0b0001;
		/**
		 * id for R class
		 */
		public final static int abc_action_bar_view_list_nav_layout = 0x7f0b0002;
		/**
		 * id for R class
		 */
		public final static int abc_action_menu_item_layout = 0x7f0b0003;
		/**
		 * id for R class
		 */
		public final static int abc_action_menu_layout = 0x7f0b0004;
		/**
		 * id for R class
		 */
		public final static int abc_action_mode_bar = 0x7f0b0005;
		/**
		 * id for R class
		 */
		public final static int abc_action_mode_close_item_material = 0x7f0b0006;
		/**
		 * id for R class
		 */
		public final static int abc_activity_chooser_view = 0x7f0b0007;
		/**
		 * id for R class
		 */
		public final static int abc_activity_chooser_view_list_item = 0x7f0b0008;
		/**
		 * id for R class
		 */
		public final static int abc_alert_dialog_button_bar_material = 0x7f0b0009;
		/**
		 * id for R class
		 */
		public final static int abc_alert_dialog_material = 0x7f0b000a;
		/**
		 * id for R class
		 */
		public final static int abc_alert_dialog_title_material = 0x7f0b000b;
		/**
		 * id for R class
		 */
		public final static int abc_dialog_title_material = 0x7f0b000c;
		/**
		 * id for R class
		 */
		public final static int abc_expanded_menu_layout = 0x7f0b000d;
		/**
		 * id for R class
		 */
		public final static int abc_list_menu_item_checkbox = 0x7f0b000e;
		/**
		 * id for R class
		 */
		public final static int abc_list_menu_item_icon = 0x7f0b000f;
		/**
		 * id for R class
		 */
		public final static int abc_list_menu_item_layout = 0x7f0b0010;
		/**
		 * id for R class
		 */
		public final static int abc_list_menu_item_radio = 0x7f0b0011;
		/**
		 * id for R class
		 */
		public final static int abc_popup_menu_header_item_layout = 0x7f0b0012;
		/**
		 * id for R class
		 */
		public final static int abc_popup_menu_item_layout = 0x7f0b0013;
		/**
		 * id for R class
		 */
		public final static int abc_screen_content_include = 0x7f0b0014;
		/**
		 * id for R class
		 */
		public final static int abc_screen_simple = 0x7f0b0015;
		/**
		 * id for R class
		 */
		public final static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
		/**
		 * id for R class
		 */
		public final static int abc_screen_toolbar = 0x7f0b0017;
		/**
		 * id for R class
		 */
		public final static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
		/**
		 * id for R class
		 */
		public final static int abc_search_view = 0x7f0b0019;
		/**
		 * id for R class
		 */
		public final static int abc_select_dialog_material = 0x7f0b001a;
		/**
		 * id for R class
		 */
		public final static int notification_action = 0x7f0b003d;
		/**
		 * id for R class
		 */
		public final static int notification_action_tombstone = 0x7f0b003e;
		/**
		 * id for R class
		 */
		public final static int notification_media_action = 0x7f0b003f;
		/**
		 * id for R class
		 */
		public final static int notification_media_cancel_action = 0x7f0b0040;
		/**
		 * id for R class
		 */
		public final static int notification_template_big_media = 0x7f0b0041;
		/**
		 * id for R class
		 */
		public final static int notification_template_big_media_custom = 0x7f0b0042;
		/**
		 * id for R class
		 */
		public final static int notification_template_big_media_narrow = 0x7f0b0043;
		/**
		 * id for R class
		 */
		public final static int notification_template_big_media_narrow_custom = 0x7f0b0044;
		/**
		 * id for R class
		 */
		public final static int notification_template_custom_big = 0x7f0b0045;
		/**
		 * id for R class
		 */
		public final static int notification_template_icon_group = 0x7f0b0046;
		/**
		 * id for R class
		 */
		public final static int notification_template_lines_media = 0x7f0b0047;
		/**
		 * id for R class
		 */
		public final static int notification_template_media = 0x7f0b0048;
		/**
		 * id for R class
		 */
		public final static int notification_template_media_custom = 0x7f0b0049;
		/**
		 * id for R class
		 */
		public final static int notification_template_part_chronometer = 0x7f0b004a;
		/**
		 * id for R class
		 */
		public final static int notification_template_part_time = 0x7f0b004b;
		/**
		 * id for R class
		 */
		public final static int select_dialog_item_material = 0x7f0b004c;
		/**
		 * id for R class
		 */
		public final static int select_dialog_multichoice_material = 0x7f0b004d;
		/**
		 * id for R class
		 */
		public final static int select_dialog_singlechoice_material = 0x7f0b004e;
		/**
		 * id for R class
		 */
		public final static int spinner_lookalike;
		/**
		 * id for R class
		 */
		public final static int spinner_textview = 0x7f0b0050;
		/**
		 * id for R class
		 */
		public final static int support_simple_spinner_dropdown_item = 0x7f0b0051;
		/**
		 * id for R class
		 */
		public final static int tooltip = 0x7f0b0053;

		static {
			// Assigned in the static block instead of at the declaration, so the field is not a
			// compile-time constant. javac does not copy its value into classes that read it, such
			// as SpinnerLookalikeView, so a change here takes effect without recompiling them. It
			// sits at layout entry 0x004f, between select_dialog_singlechoice_material (0x004e)
			// and spinner_textview (0x0050).
			spinner_lookalike = 0x7f0b004f;
		}
	}

	// View id resources, type byte 0x09: 0x7f090006 is package 0x7f, type 0x09, entry 0x0006.
	// These are the ids passed to findViewById, and each must equal the android:id that the
	// inflated layouts give their views.
	public static final class Ids {
		/**
		 * id for R class
		 */
		public final static int action0 = 0x7f090006;
		/**
		 * id for R class
		 */
		public final static int action_bar = 0x7f090007;
		/**
		 * id for R class
		 */
		public final static int action_bar_activity_content = 0x7f090008;
		/**
		 * id for R class
		 */
		public final static int action_bar_container = 0x7f090009;
		/**
		 * id for R class
		 */
		public final static int action_bar_root = 0x7f09000a;
		/**
		 * id for R class
		 */
		public final static int action_bar_spinner = 0x7f09000b;
		/**
		 * id for R class
		 */
		public final static int action_bar_subtitle = 0x7f09000c;
		/**
		 * id for R class
		 */
		public final static int action_bar_title = 0x7f09000d;
		/**
		 * id for R class
		 */
		public final static int action_container = 0x7f09000e;
		/**
		 * id for R class
		 */
		public final static int action_context_bar = 0x7f09000f;
		/**
		 * id for R class
		 */
		public final static int action_divider = 0x7f090010;
		/**
		 * id for R class
		 */
		public final static int action_image = 0x7f090011;
		/**
		 * id for R class
		 */
		public final static int action_menu_divider = 0x7f090012;
		/**
		 * id for R class
		 */
		public final static int action_menu_presenter = 0x7f090013;
		/**
		 * id for R class
		 */
		public final static int action_mode_bar = 0x7f090014;
		/**
		 * id for R class
		 */
		public final static int action_mode_bar_stub = 0x7f090015;
		/**
		 * id for R class
		 */
		public final static int action_mode_close_button = 0x7f090016;
		/**
		 * id for R class
		 */
		public final static int action_text = 0x7f090017;
		/**
		 * id for R class
		 */
		public final static int actions = 0x7f090018;
		/**
		 * id for R class
		 */
		public final static int activity_chooser_view_content = 0x7f090019;
		/**
		 * id for R class
		 */
		public final static int add = 0x7f09001a;
		/**
		 * id for R class
		 */
		public final static int alertTitle = 0x7f09001b;
		/**
		 * id for R class
		 */
		public final static int async = 0x7f09001e;
		/**
		 * id for R class
		 */
		public final static int blocking = 0x7f090021;
		/**
		 * id for R class
		 */
		public final static int buttonPanel = 0x7f090025;
		/**
		 * id for R class
		 */
		public final static int cancel_action = 0x7f090028;
		/**
		 * id for R class
		 */
		public final static int checkbox = 0x7f09002d;
		/**
		 * id for R class
		 */
		public final static int chronometer = 0x7f09002e;
		/**
		 * id for R class
		 */
		public final static int contentPanel = 0x7f090035;
		/**
		 * id for R class
		 */
		public final static int custom = 0x7f090038;
		/**
		 * id for R class
		 */
		public final static int customPanel = 0x7f090039;
		/**
		 * id for R class
		 */
		public final static int decor_content_parent = 0x7f09003a;
		/**
		 * id for R class
		 */
		public final static int default_activity_button = 0x7f09003b;
		/**
		 * id for R class
		 */
		public final static int edit_query = 0x7f090043;
		/**
		 * id for R class
		 */
		public final static int end_padder = 0x7f090045;
		/**
		 * id for R class
		 */
		public final static int expand_activities_button = 0x7f090049;
		/**
		 * id for R class
		 */
		public final static int expanded_menu = 0x7f09004a;
		/**
		 * id for R class
		 */
		public final static int forever = 0x7f090050;
		/**
		 * id for R class
		 */
		public final static int home = 0x7f090052;
		/**
		 * id for R class
		 */
		public final static int icon = 0x7f090054;
		/**
		 * id for R class
		 */
		public final static int icon_group = 0x7f090055;
		/**
		 * id for R class
		 */
		public final static int image = 0x7f090057;
		/**
		 * id for R class
		 */
		public final static int info = 0x7f09005c;
		/**
		 * id for R class
		 */
		public final static int italic = 0x7f09005d;
		/**
		 * id for R class
		 */
		public final static int item_touch_helper_previous_elevation = 0x7f09005e;
		/**
		 * id for R class
		 */
		public final static int line1 = 0x7f090064;
		/**
		 * id for R class
		 */
		public final static int line3 = 0x7f090065;
		/**
		 * id for R class
		 */
		public final static int listMode = 0x7f090066;
		/**
		 * id for R class
		 */
		public final static int list_item = 0x7f090067;
		/**
		 * id for R class
		 */
		public final static int media_actions = 0x7f090069;
		/**
		 * id for R class
		 */
		public final static int message = 0x7f090076;
		/**
		 * id for R class
		 */
		public final static int multiply = 0x7f090079;
		/**
		 * id for R class
		 */
		public final static int none = 0x7f090081;
		/**
		 * id for R class
		 */
		public final static int normal = 0x7f090082;
		/**
		 * id for R class
		 */
		public final static int notification_background = 0x7f090083;
		/**
		 * id for R class
		 */
		public final static int notification_main_column = 0x7f090084;
		/**
		 * id for R class
		 */
		public final static int notification_main_column_container = 0x7f090085;
		/**
		 * id for R class
		 */
		public final static int parentPanel = 0x7f090088;
		/**
		 * id for R class
		 */
		public final static int progress_circular = 0x7f09008b;
		/**
		 * id for R class
		 */
		public final static int progress_horizontal = 0x7f09008c;
		/**
		 * id for R class
		 */
		public final static int radio = 0x7f09008d;
		/**
		 * id for R class
		 */
		public final static int right_icon = 0x7f090092;
		/**
		 * id for R class
		 */
		public final static int right_side = 0x7f090093;
		/**
		 * id for R class
		 */
		public final static int screen = 0x7f090097;
		/**
		 * id for R class
		 */
		public final static int scrollIndicatorDown = 0x7f090099;
		/**
		 * id for R class
		 */
		public final static int scrollIndicatorUp = 0x7f09009a;
		/**
		 * id for R class
		 */
		public final static int scrollView = 0x7f09009b;
		/**
		 * id for R class
		 */
		public final static int search_badge = 0x7f09009d;
		/**
		 * id for R class
		 */
		public final static int search_bar = 0x7f09009e;
		/**
		 * id for R class
		 */
		public final static int search_button = 0x7f09009f;
		/**
		 * id for R class
		 */
		public final static int search_close_btn = 0x7f0900a0;
		/**
		 * id for R class
		 */
		public final static int search_edit_frame = 0x7f0900a1;
		/**
		 * id for R class
		 */
		public final static int search_go_btn = 0x7f0900a2;
		/**
		 * id for R class
		 */
		public final static int search_mag_icon = 0x7f0900a3;
		/**
		 * id for R class
		 */
		public final static int search_plate = 0x7f0900a4;
		/**
		 * id for R class
		 */
		public final static int search_src_text = 0x7f0900a5;
		/**
		 * id for R class
		 */
		public final static int search_voice_btn = 0x7f0900a6;
		/**
		 * id for R class
		 */
		public final static int select_dialog_listview = 0x7f0900a7;
		/**
		 * id for R class
		 */
		public final static int shortcut = 0x7f0900a8;
		/**
		 * id for R class
		 */
		public final static int spacer = 0x7f0900b0;
		/**
		 * id for R class
		 */
		public final static int split_action_bar = 0x7f0900b3;
		/**
		 * id for R class
		 */
		public final static int src_atop = 0x7f0900b4;
		/**
		 * id for R class
		 */
		public final static int src_in = 0x7f0900b5;
		/**
		 * id for R class
		 */
		public final static int src_over = 0x7f0900b6;
		/**
		 * id for R class
		 */
		public final static int status_bar_latest_event_content = 0x7f0900b8;
		/**
		 * id for R class
		 */
		public final static int submenuarrow = 0x7f0900b9;
		/**
		 * id for R class
		 */
		public final static int submit_area = 0x7f0900ba;
		/**
		 * id for R class
		 */
		public final static int tabMode = 0x7f0900bb;
		/**
		 * id for R class
		 */
		public final static int text = 0x7f0900be;
		/**
		 * id for R class
		 */
		public final static int text2 = 0x7f0900bf;
		/**
		 * id for R class
		 */
		public final static int textSpacerNoButtons = 0x7f0900c0;
		/**
		 * id for R class
		 */
		public final static int textSpacerNoTitle = 0x7f0900c1;
		/**
		 * id for R class
		 */
		public final static int time = 0x7f0900e0;
		/**
		 * id for R class
		 */
		public final static int title = 0x7f0900e1;
		/**
		 * id for R class
		 */
		public final static int titleDividerNoCustom = 0x7f0900e2;
		/**
		 * id for R class
		 */
		public final static int title_template = 0x7f0900e3;
		/**
		 * id for R class
		 */
		public final static int topPanel = 0x7f0900e6;
		/**
		 * id for R class
		 */
		public final static int uniform = 0x7f0900ed;
		/**
		 * id for R class
		 */
		public final static int up = 0x7f0900ee;
		/**
		 * id for R class
		 */
		public final static int view_root;
		/**
		 * id for R class
		 */
		public final static int view_text;
		/**
		 * id for R class
		 */
		public final static int wrap_content = 0x7f0900f8;

		static {
			// view_root and view_text are set here rather than inline for the same reason as
			// spinner_lookalike: they are not compile-time constants, so readers fetch them when
			// this class is initialised. SpinnerLookalikeView finds its container and label with
			// these two ids after inflating spinner_lookalike, so both must be declared in that
			// layout or its lookups return null.
			view_root = 0x7f0900f2;
			// Entry 0x00f3 directly follows view_root's 0x00f2.
			view_text = 0x7f0900f3;
		}
	}
}
