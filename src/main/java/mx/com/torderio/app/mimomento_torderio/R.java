package mx.com.torderio.app.mimomento_torderio;

public final class R {
    public static final class attr {
        public static final int barColor = 0x7f010005;
        public static final int barLength = 0x7f01000c;
        public static final int barWidth = 0x7f01000b;
        public static final int circleColor = 0x7f010009;
        public static final int contourColor = 0x7f01000e;
        public static final int contourSize = 0x7f01000f;
        public static final int delayMillis = 0x7f01000d;
        /**  *  * <p>May be a reference to another theme ID that is used to control     * the styling of buttons placed in a {@link ButtonBarContainerTheme     * meta:buttonBarContainerStyle}.     * Can be any theme, and you are responsible for styling all     * of the relevant attributes.  */
        public static final int metaButtonBarButtonStyle = 0x7f010001;
        /**  *  * <p>May be a reference to another theme ID that is used to control     * the styling of this container, when shown on devices that do not     * have a fixed menu key.     * Can be any theme, and you are responsible for styling all     * of the relevant attributes.  */
        public static final int metaButtonBarStyle = 0x7f010000;
        public static final int radius = 0x7f01000a;
        public static final int rimColor = 0x7f010006;
        public static final int rimWidth = 0x7f010007;
        public static final int spinSpeed = 0x7f010008;
        public static final int text = 0x7f010002;
        public static final int textColor = 0x7f010003;
        public static final int textSize = 0x7f010004;
    }
    public static final class color {
        public static final int black_overlay = 0x7f050000;
        public static final int color_de_fondo = 0x7f050001;
        public static final int fondo_finalizada = 0x7f050002;
        public static final int fondo_list_a = 0x7f050003;
        public static final int fondo_list_b = 0x7f050004;
        public static final int fondo_list_c = 0x7f050005;
        public static final int gris = 0x7f050006;
        public static final int negro = 0x7f050007;
    }
    public static final class dimen {
        /**  Default screen margins, per the Android Design guidelines.
         */
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int tam_barra_progreso = 0x7f060002;
        public static final int tam_texto_detalle_momento = 0x7f060003;
        public static final int tam_texto_dialogo = 0x7f060004;
        public static final int tam_texto_dias_calendario = 0x7f060005;
        public static final int tam_texto_encabezado_calendario = 0x7f060006;
        public static final int tam_texto_titulo_momento = 0x7f060007;
        public static final int tam_ventas_large = 0x7f060008;
        public static final int tam_ventas_medium = 0x7f060009;
        public static final int tam_ventas_small = 0x7f06000a;
    }
    public static final class drawable {
        public static final int actividades_list = 0x7f020000;
        public static final int asistentes = 0x7f020001;
        public static final int banner = 0x7f020002;
        public static final int banner_calendario = 0x7f020003;
        public static final int banner_checklist = 0x7f020004;
        public static final int banner_dialogos = 0x7f020005;
        public static final int banner_fotos = 0x7f020006;
        public static final int banner_informacion = 0x7f020007;
        public static final int banner_invitaciones = 0x7f020008;
        public static final int banner_invitadas = 0x7f020009;
        public static final int banner_mis_reservaciones = 0x7f02000a;
        public static final int banner_momento_aromas = 0x7f02000b;
        public static final int banner_momento_belleza = 0x7f02000c;
        public static final int banner_momento_consintiendo = 0x7f02000d;
        public static final int banner_momento_experiencia = 0x7f02000e;
        public static final int banner_momento_novia = 0x7f02000f;
        public static final int banner_momento_vive = 0x7f020010;
        public static final int banner_momentos = 0x7f020011;
        public static final int banner_ruleta = 0x7f020012;
        public static final int banner_sesiones = 0x7f020013;
        public static final int banner_todolist = 0x7f020014;
        public static final int banner_vacio = 0x7f020015;
        public static final int banner_ventas = 0x7f020016;
        public static final int bordered_edittext = 0x7f020017;
        public static final int btn_1 = 0x7f020018;
        public static final int btn_aromas = 0x7f020019;
        public static final int btn_belleza = 0x7f02001a;
        public static final int btn_calendario = 0x7f02001b;
        public static final int btn_consintiendo = 0x7f02001c;
        public static final int btn_continuar = 0x7f02001d;
        public static final int btn_correo = 0x7f02001e;
        public static final int btn_dialogos = 0x7f02001f;
        public static final int btn_experiencia = 0x7f020020;
        public static final int btn_facebook = 0x7f020021;
        public static final int btn_fotos = 0x7f020022;
        public static final int btn_informacion = 0x7f020023;
        public static final int btn_instagram = 0x7f020024;
        public static final int btn_invitaciones = 0x7f020025;
        public static final int btn_marco_anterior = 0x7f020026;
        public static final int btn_marco_siguiente = 0x7f020027;
        public static final int btn_mes_anterior = 0x7f020028;
        public static final int btn_mes_siguiente = 0x7f020029;
        public static final int btn_mis_reservaciones = 0x7f02002a;
        public static final int btn_momentos = 0x7f02002b;
        public static final int btn_novia = 0x7f02002c;
        public static final int btn_nueva_reservacion = 0x7f02002d;
        public static final int btn_ruleta = 0x7f02002e;
        public static final int btn_siguiente_paso = 0x7f02002f;
        public static final int btn_toma_foto = 0x7f020030;
        public static final int btn_unete = 0x7f020031;
        public static final int btn_ventas = 0x7f020032;
        public static final int btn_vive = 0x7f020033;
        public static final int btn_volver = 0x7f020034;
        public static final int button_add_asistente = 0x7f020035;
        public static final int button_add_phonebook = 0x7f020036;
        public static final int casilla_gris = 0x7f020037;
        public static final int casilla_hoy = 0x7f020038;
        public static final int centro_ruleta = 0x7f020039;
        public static final int check = 0x7f02003a;
        public static final int check_list = 0x7f02003b;
        public static final int checked = 0x7f02003c;
        public static final int dialogo_left = 0x7f02003d;
        public static final int dialogo_right = 0x7f02003e;
        public static final int dot = 0x7f02003f;
        public static final int edittext_background = 0x7f020040;
        public static final int edittext_background_monto = 0x7f020041;
        public static final int flecha_ruleta = 0x7f020042;
        public static final int fondo_dialogo = 0x7f020043;
        public static final int fondo_general = 0x7f020044;
        public static final int fondo_intro = 0x7f020045;
        public static final int fondo_login = 0x7f020046;
        public static final int ic_launcher = 0x7f020047;
        public static final int img_sesion_belleza = 0x7f020048;
        public static final int img_sesion_botanical = 0x7f020049;
        public static final int img_sesion_color = 0x7f02004a;
        public static final int img_sesion_fragancias = 0x7f02004b;
        public static final int invitaciones_v4 = 0x7f02004c;
        public static final int invitaciones_v410 = 0x7f02004d;
        public static final int invitaciones_v411 = 0x7f02004e;
        public static final int invitaciones_v412 = 0x7f02004f;
        public static final int invitaciones_v413 = 0x7f020050;
        public static final int invitaciones_v42 = 0x7f020051;
        public static final int invitaciones_v43 = 0x7f020052;
        public static final int invitaciones_v44 = 0x7f020053;
        public static final int invitaciones_v45 = 0x7f020054;
        public static final int invitaciones_v46 = 0x7f020055;
        public static final int invitaciones_v47 = 0x7f020056;
        public static final int invitaciones_v48 = 0x7f020057;
        public static final int invitaciones_v49 = 0x7f020058;
        public static final int lista_actividades = 0x7f020059;
        public static final int marco_1 = 0x7f02005a;
        public static final int marco_2 = 0x7f02005b;
        public static final int marco_3 = 0x7f02005c;
        public static final int marco_4 = 0x7f02005d;
        public static final int marco_5 = 0x7f02005e;
        public static final int marco_6 = 0x7f02005f;
        public static final int mes_seleccionado = 0x7f020060;
        public static final int phonebook_icon = 0x7f020061;
        public static final int phonebook_icon_2 = 0x7f020062;
        public static final int placeholder_foto = 0x7f020063;
        public static final int rounded_edittext = 0x7f020064;
        public static final int ruleta_vacia = 0x7f020065;
        public static final int spinner_dropdown = 0x7f020066;
        public static final int spinner_fecha = 0x7f020067;
        public static final int thumb_10_credito = 0x7f020068;
        public static final int thumb_10_credito_0 = 0x7f020069;
        public static final int thumb_10_credito_1 = 0x7f02006a;
        public static final int thumb_15_credito = 0x7f02006b;
        public static final int thumb_15_credito_0 = 0x7f02006c;
        public static final int thumb_15_credito_1 = 0x7f02006d;
        public static final int thumb_20_credito = 0x7f02006e;
        public static final int thumb_20_credito_0 = 0x7f02006f;
        public static final int thumb_20_credito_1 = 0x7f020070;
        public static final int thumb_2x1_un_producto = 0x7f020071;
        public static final int thumb_2x1_un_producto_0 = 0x7f020072;
        public static final int thumb_2x1_un_producto_1 = 0x7f020073;
        public static final int thumb_50_producto_color = 0x7f020074;
        public static final int thumb_50_producto_color_0 = 0x7f020075;
        public static final int thumb_50_producto_color_1 = 0x7f020076;
        public static final int thumb_50_producto_cuidado = 0x7f020077;
        public static final int thumb_50_producto_cuidado_0 = 0x7f020078;
        public static final int thumb_50_producto_cuidado_1 = 0x7f020079;
        public static final int thumb_50_producto_fragancias = 0x7f02007a;
        public static final int thumb_50_producto_fragancias_0 = 0x7f02007b;
        public static final int thumb_50_producto_fragancias_1 = 0x7f02007c;
        public static final int thumb_50_satin_hands = 0x7f02007d;
        public static final int thumb_50_satin_hands_0 = 0x7f02007e;
        public static final int thumb_50_satin_hands_1 = 0x7f02007f;
        public static final int thumb_50_un_producto = 0x7f020080;
        public static final int thumb_50_un_producto_0 = 0x7f020081;
        public static final int thumb_50_un_producto_1 = 0x7f020082;
        public static final int thumb_cambio = 0x7f020083;
        public static final int thumb_cambio_0 = 0x7f020084;
        public static final int thumb_cambio_1 = 0x7f020085;
        public static final int thumb_cita = 0x7f020086;
        public static final int thumb_cita_0 = 0x7f020087;
        public static final int thumb_cita_1 = 0x7f020088;
        public static final int thumb_gira = 0x7f020089;
        public static final int thumb_gira_0 = 0x7f02008a;
        public static final int thumb_gira_1 = 0x7f02008b;
        public static final int thumb_gratis_un_producto = 0x7f02008c;
        public static final int thumb_gratis_un_producto_0 = 0x7f02008d;
        public static final int thumb_gratis_un_producto_1 = 0x7f02008e;
        public static final int thumb_mismo_precio = 0x7f02008f;
        public static final int thumb_mismo_precio_0 = 0x7f020090;
        public static final int thumb_mismo_precio_1 = 0x7f020091;
        public static final int thumb_regalo_sorpresa = 0x7f020092;
        public static final int thumb_regalo_sorpresa_0 = 0x7f020093;
        public static final int thumb_regalo_sorpresa_1 = 0x7f020094;
        public static final int thumb_sesion_belleza = 0x7f020095;
        public static final int thumb_sesion_botanical = 0x7f020096;
        public static final int thumb_sesion_color = 0x7f020097;
        public static final int thumb_sesion_fragancias = 0x7f020098;
        public static final int ventas = 0x7f020099;
    }

    public static final class id {
        public static final int action_settings = 0x7f0a010f;
        public static final int body = 0x7f0a0010;
        public static final int btn_add_asistente = 0x7f0a0006;
        public static final int btn_add_phonebook = 0x7f0a0005;
        public static final int btn_add_to_contact = 0x7f0a00b4;
        public static final int btn_antes = 0x7f0a010a;
        public static final int btn_aromas = 0x7f0a00e2;
        public static final int btn_asistentes = 0x7f0a00fc;
        public static final int btn_belleza = 0x7f0a00e4;
        public static final int btn_calendario = 0x7f0a00d7;
        public static final int btn_cancel = 0x7f0a00cc;
        public static final int btn_check_list = 0x7f0a00fb;
        public static final int btn_como = 0x7f0a000d;
        public static final int btn_consintiendo = 0x7f0a00e0;
        public static final int btn_continuar = 0x7f0a00c4;
        public static final int btn_continue = 0x7f0a00d2;
        public static final int btn_correo = 0x7f0a009d;
        public static final int btn_de = 0x7f0a0013;
        public static final int btn_delete = 0x7f0a00b5;
        public static final int btn_despues = 0x7f0a010c;
        public static final int btn_dialogos = 0x7f0a00db;
        public static final int btn_durante = 0x7f0a010b;
        public static final int btn_experiencia = 0x7f0a00df;
        public static final int btn_facebook = 0x7f0a009b;
        public static final int btn_finalizadas = 0x7f0a001c;
        public static final int btn_finalizadas_no = 0x7f0a00de;
        public static final int btn_fotos = 0x7f0a00da;
        public static final int btn_guardar = 0x7f0a00cd;
        public static final int btn_hasta = 0x7f0a0014;
        public static final int btn_informacion = 0x7f0a000a;
        public static final int btn_instagram = 0x7f0a009c;
        public static final int btn_invitaciones = 0x7f0a00dc;
        public static final int btn_marco_anterior = 0x7f0a00bd;
        public static final int btn_marco_siguiente = 0x7f0a00bf;
        public static final int btn_mes_anterior = 0x7f0a002f;
        public static final int btn_mes_siguiente = 0x7f0a0031;
        public static final int btn_mis_reservaciones = 0x7f0a0020;
        public static final int btn_momento = 0x7f0a0011;
        public static final int btn_momentos = 0x7f0a00d9;
        public static final int btn_no = 0x7f0a000e;
        public static final int btn_no_finalizadas = 0x7f0a001b;
        public static final int btn_novia = 0x7f0a00e1;
        public static final int btn_nueva_reservacion = 0x7f0a001f;
        public static final int btn_nuevo_item = 0x7f0a0096;
        public static final int btn_ok = 0x7f0a00b7;
        public static final int btn_ruleta = 0x7f0a00d8;
        public static final int btn_seg = 0x7f0a000f;
        public static final int btn_siguiente_paso = 0x7f0a00c1;
        public static final int btn_todo_list = 0x7f0a00fa;
        public static final int btn_toma_foto = 0x7f0a00bc;
        public static final int btn_unete = 0x7f0a00c6;
        public static final int btn_ventas = 0x7f0a00dd;
        public static final int btn_vive = 0x7f0a00e3;
        public static final int btn_volver = 0x7f0a0009;
        public static final int buttons = 0x7f0a00f9;
        public static final int cbox_accept = 0x7f0a00d1;
        public static final int content = 0x7f0a00e8;
        public static final int edit_monto_asistente = 0x7f0a00ba;
        public static final int edit_monto_total = 0x7f0a0018;
        public static final int email_anfitrion_text = 0x7f0a0004;
        public static final int et_campo_correo_electronico = 0x7f0a00f4;
        public static final int et_campo_lugar = 0x7f0a00f0;
        public static final int et_campo_nombre = 0x7f0a00ea;
        public static final int et_campo_telefono = 0x7f0a00f2;
        public static final int et_clave_personal = 0x7f0a00d5;
        public static final int et_mensaje = 0x7f0a009a;
        public static final int et_nuevo_item = 0x7f0a0095;
        public static final int et_numero_cuenta = 0x7f0a00d4;
        public static final int footer = 0x7f0a0008;
        public static final int footer_up = 0x7f0a0017;
        public static final int gv_invitaciones = 0x7f0a00c8;
        public static final int header = 0x7f0a0000;
        public static final int iv_banner = 0x7f0a00d6;
        public static final int iv_banner_calendario = 0x7f0a001e;
        public static final int iv_banner_checklist = 0x7f0a0094;
        public static final int iv_banner_dialogos = 0x7f0a000b;
        public static final int iv_banner_fotos = 0x7f0a0098;
        public static final int iv_banner_informacion = 0x7f0a00c2;
        public static final int iv_banner_invitaciones = 0x7f0a009e;
        public static final int iv_banner_mis_reservaciones = 0x7f0a001a;
        public static final int iv_banner_momento = 0x7f0a00a0;
        public static final int iv_banner_momentos = 0x7f0a009f;
        public static final int iv_banner_ruleta = 0x7f0a0100;
        public static final int iv_banner_sesiones = 0x7f0a0104;
        public static final int iv_banner_todolist = 0x7f0a0109;
        public static final int iv_check_item = 0x7f0a00bb;
        public static final int iv_flecha_ruleta = 0x7f0a0102;
        public static final int iv_foto = 0x7f0a0099;
        public static final int iv_marco = 0x7f0a00be;
        public static final int iv_premio = 0x7f0a00fe;
        public static final int iv_premio_sesion = 0x7f0a00e7;
        public static final int iv_ruleta = 0x7f0a0101;
        public static final int iv_sesion_belleza = 0x7f0a0107;
        public static final int iv_sesion_botanical = 0x7f0a0106;
        public static final int iv_sesion_color = 0x7f0a0105;
        public static final int iv_sesion_fragancias = 0x7f0a0108;
        public static final int iv_thumb_sesion = 0x7f0a00e6;
        public static final int layout_premio = 0x7f0a00fd;
        public static final int layout_ruleta = 0x7f0a00ff;
        public static final int linearLayout = 0x7f0a0012;
        public static final int linearLayout2 = 0x7f0a0015;
        public static final int list_asistentes = 0x7f0a0007;
        public static final int list_monto_asistentes = 0x7f0a0019;
        public static final int lista_botones = 0x7f0a000c;
        public static final int ll_detalle_reservacion = 0x7f0a00ac;
        public static final int lv_check = 0x7f0a0097;
        public static final int lv_reservaciones = 0x7f0a001d;
        public static final int lv_todo = 0x7f0a010d;
        public static final int momento_anfitrion_text = 0x7f0a0001;
        public static final int nombre_anfitrion_text = 0x7f0a0002;
        public static final int progressBar = 0x7f0a00d3;
        public static final int pw_spinner = 0x7f0a00e5;
        public static final int rl_celda_1 = 0x7f0a003b;
        public static final int rl_celda_10 = 0x7f0a004e;
        public static final int rl_celda_11 = 0x7f0a0050;
        public static final int rl_celda_12 = 0x7f0a0052;
        public static final int rl_celda_13 = 0x7f0a0054;
        public static final int rl_celda_14 = 0x7f0a0056;
        public static final int rl_celda_15 = 0x7f0a0059;
        public static final int rl_celda_16 = 0x7f0a005b;
        public static final int rl_celda_17 = 0x7f0a005d;
        public static final int rl_celda_18 = 0x7f0a005f;
        public static final int rl_celda_19 = 0x7f0a0061;
        public static final int rl_celda_2 = 0x7f0a003d;
        public static final int rl_celda_20 = 0x7f0a0063;
        public static final int rl_celda_21 = 0x7f0a0065;
        public static final int rl_celda_22 = 0x7f0a0068;
        public static final int rl_celda_23 = 0x7f0a006a;
        public static final int rl_celda_24 = 0x7f0a006c;
        public static final int rl_celda_25 = 0x7f0a006e;
        public static final int rl_celda_26 = 0x7f0a0070;
        public static final int rl_celda_27 = 0x7f0a0072;
        public static final int rl_celda_28 = 0x7f0a0074;
        public static final int rl_celda_29 = 0x7f0a0077;
        public static final int rl_celda_3 = 0x7f0a003f;
        public static final int rl_celda_30 = 0x7f0a0079;
        public static final int rl_celda_31 = 0x7f0a007b;
        public static final int rl_celda_32 = 0x7f0a007d;
        public static final int rl_celda_33 = 0x7f0a007f;
        public static final int rl_celda_34 = 0x7f0a0081;
        public static final int rl_celda_35 = 0x7f0a0083;
        public static final int rl_celda_36 = 0x7f0a0086;
        public static final int rl_celda_37 = 0x7f0a0088;
        public static final int rl_celda_38 = 0x7f0a008a;
        public static final int rl_celda_39 = 0x7f0a008c;
        public static final int rl_celda_4 = 0x7f0a0041;
        public static final int rl_celda_40 = 0x7f0a008e;
        public static final int rl_celda_41 = 0x7f0a0090;
        public static final int rl_celda_42 = 0x7f0a0092;
        public static final int rl_celda_5 = 0x7f0a0043;
        public static final int rl_celda_6 = 0x7f0a0045;
        public static final int rl_celda_7 = 0x7f0a0047;
        public static final int rl_celda_8 = 0x7f0a004a;
        public static final int rl_celda_9 = 0x7f0a004c;
        public static final int scrollview = 0x7f0a00ce;
        public static final int sv_detalle_momento = 0x7f0a00a1;
        public static final int tbr_dia = 0x7f0a0032;
        public static final int tbr_mes = 0x7f0a002e;
        public static final int tbr_semana_1 = 0x7f0a003a;
        public static final int tbr_semana_2 = 0x7f0a0049;
        public static final int tbr_semana_3 = 0x7f0a0058;
        public static final int tbr_semana_4 = 0x7f0a0067;
        public static final int tbr_semana_5 = 0x7f0a0076;
        public static final int tbr_semana_6 = 0x7f0a0085;
        public static final int telefono_anfitrion_text = 0x7f0a0003;
        public static final int textView = 0x7f0a00cf;
        public static final int tv_abril = 0x7f0a0025;
        public static final int tv_agosto = 0x7f0a0029;
        public static final int tv_anho = 0x7f0a0021;
        public static final int tv_celda_1 = 0x7f0a003c;
        public static final int tv_celda_10 = 0x7f0a004f;
        public static final int tv_celda_11 = 0x7f0a0051;
        public static final int tv_celda_12 = 0x7f0a0053;
        public static final int tv_celda_13 = 0x7f0a0055;
        public static final int tv_celda_14 = 0x7f0a0057;
        public static final int tv_celda_15 = 0x7f0a005a;
        public static final int tv_celda_16 = 0x7f0a005c;
        public static final int tv_celda_17 = 0x7f0a005e;
        public static final int tv_celda_18 = 0x7f0a0060;
        public static final int tv_celda_19 = 0x7f0a0062;
        public static final int tv_celda_2 = 0x7f0a003e;
        public static final int tv_celda_20 = 0x7f0a0064;
        public static final int tv_celda_21 = 0x7f0a0066;
        public static final int tv_celda_22 = 0x7f0a0069;
        public static final int tv_celda_23 = 0x7f0a006b;
        public static final int tv_celda_24 = 0x7f0a006d;
        public static final int tv_celda_25 = 0x7f0a006f;
        public static final int tv_celda_26 = 0x7f0a0071;
        public static final int tv_celda_27 = 0x7f0a0073;
        public static final int tv_celda_28 = 0x7f0a0075;
        public static final int tv_celda_29 = 0x7f0a0078;
        public static final int tv_celda_3 = 0x7f0a0040;
        public static final int tv_celda_30 = 0x7f0a007a;
        public static final int tv_celda_31 = 0x7f0a007c;
        public static final int tv_celda_32 = 0x7f0a007e;
        public static final int tv_celda_33 = 0x7f0a0080;
        public static final int tv_celda_34 = 0x7f0a0082;
        public static final int tv_celda_35 = 0x7f0a0084;
        public static final int tv_celda_36 = 0x7f0a0087;
        public static final int tv_celda_37 = 0x7f0a0089;
        public static final int tv_celda_38 = 0x7f0a008b;
        public static final int tv_celda_39 = 0x7f0a008d;
        public static final int tv_celda_4 = 0x7f0a0042;
        public static final int tv_celda_40 = 0x7f0a008f;
        public static final int tv_celda_41 = 0x7f0a0091;
        public static final int tv_celda_42 = 0x7f0a0093;
        public static final int tv_celda_5 = 0x7f0a0044;
        public static final int tv_celda_6 = 0x7f0a0046;
        public static final int tv_celda_7 = 0x7f0a0048;
        public static final int tv_celda_8 = 0x7f0a004b;
        public static final int tv_celda_9 = 0x7f0a004d;
        public static final int tv_detalle_item = 0x7f0a00b8;
        public static final int tv_dia_semana_reservacion = 0x7f0a00aa;
        public static final int tv_dialogo = 0x7f0a00a9;
        public static final int tv_diciembre = 0x7f0a002d;
        public static final int tv_domingo = 0x7f0a0039;
        public static final int tv_email_asistente = 0x7f0a00b2;
        public static final int tv_enero = 0x7f0a0022;
        public static final int tv_febrero = 0x7f0a0023;
        public static final int tv_fecha_reservacion = 0x7f0a00ab;
        public static final int tv_hora_reservacion = 0x7f0a00ad;
        public static final int tv_informacion = 0x7f0a00c3;
        public static final int tv_item = 0x7f0a00b6;
        public static final int tv_jueves = 0x7f0a0036;
        public static final int tv_julio = 0x7f0a0028;
        public static final int tv_junio = 0x7f0a0027;
        public static final int tv_lunes = 0x7f0a0033;
        public static final int tv_martes = 0x7f0a0034;
        public static final int tv_marzo = 0x7f0a0024;
        public static final int tv_mayo = 0x7f0a0026;
        public static final int tv_mes_actual = 0x7f0a0030;
        public static final int tv_miercoles = 0x7f0a0035;
        public static final int tv_nombre_asistente = 0x7f0a00b0;
        public static final int tv_nombre_monto_asistente = 0x7f0a00b9;
        public static final int tv_nombre_reservacion = 0x7f0a00ae;
        public static final int tv_noviembre = 0x7f0a002c;
        public static final int tv_octubre = 0x7f0a002b;
        public static final int tv_sabado = 0x7f0a0038;
        public static final int tv_septiembre = 0x7f0a002a;
        public static final int tv_sesion_reservacion = 0x7f0a00af;
        public static final int tv_texto_marco = 0x7f0a00c0;
        public static final int tv_texto_ruleta = 0x7f0a0103;
        public static final int tv_tlf_asistente = 0x7f0a00b3;
        public static final int tv_viernes = 0x7f0a0037;
        public static final int txt_asistente_email = 0x7f0a00cb;
        public static final int txt_asistente_nombre = 0x7f0a00c9;
        public static final int txt_asistente_telefono = 0x7f0a00ca;
        public static final int txt_campo_correo_electronico = 0x7f0a00f3;
        public static final int txt_campo_cumpleanhos = 0x7f0a00f7;
        public static final int txt_campo_fecha = 0x7f0a00eb;
        public static final int txt_campo_hora = 0x7f0a00ed;
        public static final int txt_campo_lugar = 0x7f0a00ef;
        public static final int txt_campo_momento_mk = 0x7f0a00f5;
        public static final int txt_campo_nombre = 0x7f0a00e9;
        public static final int txt_campo_telefono = 0x7f0a00f1;
        public static final int txt_como_promoverlo = 0x7f0a00a3;
        public static final int txt_contenido = 0x7f0a00d0;
        public static final int txt_continuar = 0x7f0a00c5;
        public static final int txt_cumpleanhos = 0x7f0a00f8;
        public static final int txt_en_contacto = 0x7f0a00a8;
        public static final int txt_extra_tip = 0x7f0a00a7;
        public static final int txt_fecha = 0x7f0a00ec;
        public static final int txt_hora = 0x7f0a00ee;
        public static final int txt_momento_mk = 0x7f0a00f6;
        public static final int txt_recomendaciones = 0x7f0a00a5;
        public static final int txt_tip = 0x7f0a00a6;
        public static final int txt_titulo_como_promoverlo = 0x7f0a00a2;
        public static final int txt_titulo_recomendaciones = 0x7f0a00a4;
        public static final int txt_total = 0x7f0a0016;
        public static final int txt_unete = 0x7f0a00c7;
        public static final int view_asistente = 0x7f0a00b1;
        public static final int webView = 0x7f0a010e;
    }

    public static final class layout {
        public static final int activity_asistentes = 0x7f030000;
        public static final int activity_dialogos_menu = 0x7f030001;
        public static final int activity_ventas = 0x7f030002;
        public static final int activity_ventas_reservacion = 0x7f030003;
        public static final int asignar_premios_reservaciones = 0x7f030004;
        public static final int calendario = 0x7f030005;
        public static final int checklist = 0x7f030006;
        public static final int comparte_foto = 0x7f030007;
        public static final int comparte_invitacion = 0x7f030008;
        public static final int detalle_momento = 0x7f030009;
        public static final int dialogos = 0x7f03000a;
        public static final int fila_asignar_reservacion = 0x7f03000b;
        public static final int fila_asistentes = 0x7f03000c;
        public static final int fila_checklist = 0x7f03000d;
        public static final int fila_detalle_todolist = 0x7f03000e;
        public static final int fila_monto_asistentes = 0x7f03000f;
        public static final int fila_reservacion = 0x7f030010;
        public static final int fila_todolist = 0x7f030011;
        public static final int fotos = 0x7f030012;
        public static final int informacion = 0x7f030013;
        public static final int intro = 0x7f030014;
        public static final int invitaciones = 0x7f030015;
        public static final int layout_add_asistente = 0x7f030016;
        public static final int layout_terms = 0x7f030017;
        public static final int list_item_simple = 0x7f030018;
        public static final int loading = 0x7f030019;
        public static final int login = 0x7f03001a;
        public static final int menu = 0x7f03001b;
        public static final int mis_reservaciones = 0x7f03001c;
        public static final int momentos = 0x7f03001d;
        public static final int nueva_reservacion = 0x7f03001e;
        public static final int premio = 0x7f03001f;
        public static final int ruleta = 0x7f030020;
        public static final int sesiones = 0x7f030021;
        public static final int todolist = 0x7f030022;
        public static final int ver_premio = 0x7f030023;
        public static final int web = 0x7f030024;
    }

    public static final class menu {
        public static final int dialogos_menu = 0x7f090000;
    }

    public static final class raw {
        public static final int invitaciones_v4 = 0x7f040000;
        public static final int invitaciones_v410 = 0x7f040001;
        public static final int invitaciones_v411 = 0x7f040002;
        public static final int invitaciones_v412 = 0x7f040003;
        public static final int invitaciones_v413 = 0x7f040004;
        public static final int invitaciones_v42 = 0x7f040005;
        public static final int invitaciones_v43 = 0x7f040006;
        public static final int invitaciones_v44 = 0x7f040007;
        public static final int invitaciones_v45 = 0x7f040008;
        public static final int invitaciones_v46 = 0x7f040009;
        public static final int invitaciones_v47 = 0x7f04000a;
        public static final int invitaciones_v48 = 0x7f04000b;
        public static final int invitaciones_v49 = 0x7f04000c;
    }

    public static final class string {
        public static final int abril = 0x7f070000;
        /**  Título del apartado de Configuración
         */
        public static final int action_settings = 0x7f070001;
        public static final int agosto = 0x7f070002;
        public static final int anho = 0x7f070003;
        /**  Nombre de la aplicación
         */
        public static final int app_name = 0x7f070004;
        public static final int btn_ok_check = 0x7f070005;
        /**  Variable default para la descripción del dialogo
         */
        public static final int default_description = 0x7f070006;
        public static final int dia_1 = 0x7f070007;
        public static final int dia_10 = 0x7f070008;
        public static final int dia_11 = 0x7f070009;
        public static final int dia_12 = 0x7f07000a;
        public static final int dia_13 = 0x7f07000b;
        public static final int dia_14 = 0x7f07000c;
        public static final int dia_15 = 0x7f07000d;
        public static final int dia_16 = 0x7f07000e;
        public static final int dia_17 = 0x7f07000f;
        public static final int dia_18 = 0x7f070010;
        public static final int dia_19 = 0x7f070011;
        public static final int dia_2 = 0x7f070012;
        public static final int dia_20 = 0x7f070013;
        public static final int dia_21 = 0x7f070014;
        public static final int dia_22 = 0x7f070015;
        public static final int dia_23 = 0x7f070016;
        public static final int dia_24 = 0x7f070017;
        public static final int dia_25 = 0x7f070018;
        public static final int dia_26 = 0x7f070019;
        public static final int dia_27 = 0x7f07001a;
        public static final int dia_28 = 0x7f07001b;
        public static final int dia_29 = 0x7f07001c;
        public static final int dia_3 = 0x7f07001d;
        public static final int dia_30 = 0x7f07001e;
        public static final int dia_31 = 0x7f07001f;
        public static final int dia_4 = 0x7f070020;
        public static final int dia_5 = 0x7f070021;
        public static final int dia_6 = 0x7f070022;
        public static final int dia_7 = 0x7f070023;
        public static final int dia_8 = 0x7f070024;
        public static final int dia_9 = 0x7f070025;
        public static final int diciembre = 0x7f070026;
        public static final int domingo = 0x7f070027;
        public static final int dummy_button = 0x7f070028;
        public static final int dummy_content = 0x7f070029;
        public static final int enero = 0x7f07002a;
        public static final int febrero = 0x7f07002b;
        /**  Sample strings
         */
        public static final int hello_world = 0x7f07002c;
        public static final int hint_clave_personal = 0x7f07002d;
        public static final int hint_mensaje_personalizado = 0x7f07002e;
        public static final int hint_numero_cuenta = 0x7f07002f;
        /**  test traducciones informacion
         */
        public static final int info_asistentes = 0x7f070030;
        public static final int info_calendario = 0x7f070031;
        public static final int info_checklist = 0x7f070032;
        public static final int info_dialogoenfrentar = 0x7f070033;
        public static final int info_dialogoreservar = 0x7f070034;
        public static final int info_dialogos = 0x7f070035;
        public static final int info_dialogoseguimiento = 0x7f070036;
        public static final int info_fotos = 0x7f070037;
        public static final int info_invitaciones = 0x7f070038;
        public static final int info_listado = 0x7f070039;
        public static final int info_menu = 0x7f07003a;
        public static final int info_momentos = 0x7f07003b;
        public static final int info_reservaciones = 0x7f07003c;
        public static final int info_ruleta = 0x7f07003d;
        public static final int info_todolist = 0x7f07003e;
        public static final int info_ventas = 0x7f07003f;
        public static final int info_ventasreservacion = 0x7f070040;
        public static final int jueves = 0x7f070041;
        public static final int julio = 0x7f070042;
        public static final int junio = 0x7f070043;
        public static final int lunes = 0x7f070044;
        public static final int martes = 0x7f070045;
        public static final int marzo = 0x7f070046;
        public static final int mayo = 0x7f070047;
        public static final int miercoles = 0x7f070048;
        public static final int noviembre = 0x7f070049;
        public static final int octubre = 0x7f07004a;
        public static final int sabado = 0x7f07004b;
        public static final int septiembre = 0x7f07004c;
        public static final int texto_default_dialogo = 0x7f07004d;
        /**  Default text de informacion
         */
        public static final int texto_default_informacion = 0x7f07004e;
        public static final int texto_ruleta = 0x7f07004f;
        public static final int title_activity_asistentes = 0x7f070050;
        /**  Titulo de seccion
         */
        public static final int title_activity_dialogos_menu = 0x7f070051;
        public static final int title_activity_ventas = 0x7f070052;
        public static final int title_activity_ventas_reservacion = 0x7f070053;
        public static final int txt_anfitrion_email = 0x7f070054;
        public static final int txt_anfitrion_momento_mk = 0x7f070055;
        public static final int txt_anfitrion_nombre = 0x7f070056;
        public static final int txt_anfitrion_telefono = 0x7f070057;
        public static final int txt_antes = 0x7f070058;
        public static final int txt_btn_1 = 0x7f070059;
        public static final int txt_btn_2 = 0x7f07005a;
        public static final int txt_btn_3 = 0x7f07005b;
        public static final int txt_btn_4 = 0x7f07005c;
        public static final int txt_btn_5 = 0x7f07005d;
        public static final int txt_btn_6 = 0x7f07005e;
        public static final int txt_campo_asistentes_list = 0x7f07005f;
        public static final int txt_campo_check_list = 0x7f070060;
        public static final int txt_campo_correo_electronico = 0x7f070061;
        public static final int txt_campo_cumpleanhos = 0x7f070062;
        public static final int txt_campo_fecha = 0x7f070063;
        public static final int txt_campo_hora = 0x7f070064;
        public static final int txt_campo_lugar = 0x7f070065;
        public static final int txt_campo_momento_mk = 0x7f070066;
        public static final int txt_campo_nombre = 0x7f070067;
        public static final int txt_campo_telefono = 0x7f070068;
        public static final int txt_campo_todo_list = 0x7f070069;
        public static final int txt_campo_ventas_list = 0x7f07006a;
        public static final int txt_como_promoverlo = 0x7f07006b;
        public static final int txt_compartir = 0x7f07006c;
        public static final int txt_continuar = 0x7f07006d;
        public static final int txt_despues = 0x7f07006e;
        public static final int txt_dia_semana_reservacion = 0x7f07006f;
        public static final int txt_durante = 0x7f070070;
        public static final int txt_elige_sesion = 0x7f070071;
        public static final int txt_en_contacto = 0x7f070072;
        public static final int txt_extra_tip = 0x7f070073;
        public static final int txt_fecha_reservacion = 0x7f070074;
        public static final int txt_finalizadas = 0x7f070075;
        public static final int txt_hint_nuevo_item = 0x7f070076;
        public static final int txt_hora_reservacion = 0x7f070077;
        public static final int txt_item = 0x7f070078;
        public static final int txt_mis_reservas_finalizadas = 0x7f070079;
        public static final int txt_mis_reservas_finalizadas_no = 0x7f07007a;
        public static final int txt_no_finalizadas = 0x7f07007b;
        public static final int txt_nombre_reservacion = 0x7f07007c;
        public static final int txt_nuevo_item = 0x7f07007d;
        public static final int txt_opciones_ruleta = 0x7f07007e;
        public static final int txt_recomendaciones = 0x7f07007f;
        public static final int txt_selecciona_marco = 0x7f070080;
        public static final int txt_sesion_reservacion = 0x7f070081;
        public static final int txt_terminos_btn_cancelar = 0x7f070082;
        public static final int txt_terminos_btn_continuar = 0x7f070083;
        public static final int txt_terminos_uso = 0x7f070084;
        public static final int txt_terminos_uso_acepto = 0x7f070085;
        public static final int txt_terminos_uso_contenido = 0x7f070086;
        public static final int txt_terminos_uso_titulo = 0x7f070087;
        public static final int txt_tip = 0x7f070088;
        public static final int txt_titulo_como_promoverlo = 0x7f070089;
        public static final int txt_titulo_recomendaciones = 0x7f07008a;
        public static final int txt_unete = 0x7f07008b;
        public static final int txt_ventas_total = 0x7f07008c;
        public static final int viernes = 0x7f07008d;
    }

    public static final class style {
        /**  Application theme.
         */
        public static final int AppBaseTheme = 0x7f080000;
        /**  All customizations that are NOT specific to a particular API-level can go here.
         */
        public static final int AppTheme = 0x7f080001;
        public static final int ButtonBar = 0x7f080002;
        public static final int ButtonBarButton = 0x7f080003;
        public static final int FullscreenActionBarStyle = 0x7f080005;
        /**  Fullscreen theme.
         */
        public static final int FullscreenTheme = 0x7f080004;
    }

    public static final class styleable {
        /**  Attributes that can be used with a ButtonBarContainerTheme.
         *  <p>Includes the following attributes:</p>
         *  <table>
         *  <colgroup align="left" />
         *  <colgroup align="left" />
         *  <tr><th>Attribute</th><th>Description</th></tr>
         *  <tr><td><code>{@link #ButtonBarContainerTheme_metaButtonBarButtonStyle mx.com.torderio.app.mimomento_torderio:metaButtonBarButtonStyle}</code></td><td>May be a reference to another theme ID that is used to control     the styling of buttons placed in a {@link ButtonBarContainerTheme     meta:buttonBarContainerStyle}.</td></tr>
         *  <tr><td><code>{@link #ButtonBarContainerTheme_metaButtonBarStyle mx.com.torderio.app.mimomento_torderio:metaButtonBarStyle}</code></td><td>May be a reference to another theme ID that is used to control     the styling of this container, when shown on devices that do not     have a fixed menu key.</td></tr>
         *  </table>
         *  @see #ButtonBarContainerTheme_metaButtonBarButtonStyle
         *  @see #ButtonBarContainerTheme_metaButtonBarStyle
         */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        /**  Attributes that can be used with a ProgressWheel.
         *  <p>Includes the following attributes:</p>
         *  <table>
         *  <colgroup align="left" />
         *  <colgroup align="left" />
         *  <tr><th>Attribute</th><th>Description</th></tr>
         *  <tr><td><code>{@link #ProgressWheel_barColor mx.com.torderio.app.mimomento_torderio:barColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_barLength mx.com.torderio.app.mimomento_torderio:barLength}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_barWidth mx.com.torderio.app.mimomento_torderio:barWidth}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_circleColor mx.com.torderio.app.mimomento_torderio:circleColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_contourColor mx.com.torderio.app.mimomento_torderio:contourColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_contourSize mx.com.torderio.app.mimomento_torderio:contourSize}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_delayMillis mx.com.torderio.app.mimomento_torderio:delayMillis}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_radius mx.com.torderio.app.mimomento_torderio:radius}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_rimColor mx.com.torderio.app.mimomento_torderio:rimColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_rimWidth mx.com.torderio.app.mimomento_torderio:rimWidth}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_spinSpeed mx.com.torderio.app.mimomento_torderio:spinSpeed}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_text mx.com.torderio.app.mimomento_torderio:text}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_textColor mx.com.torderio.app.mimomento_torderio:textColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link #ProgressWheel_textSize mx.com.torderio.app.mimomento_torderio:textSize}</code></td><td></td></tr>
         *  </table>
         *  @see #ProgressWheel_barColor
         *  @see #ProgressWheel_barLength
         *  @see #ProgressWheel_barWidth
         *  @see #ProgressWheel_circleColor
         *  @see #ProgressWheel_contourColor
         *  @see #ProgressWheel_contourSize
         *  @see #ProgressWheel_delayMillis
         *  @see #ProgressWheel_radius
         *  @see #ProgressWheel_rimColor
         *  @see #ProgressWheel_rimWidth
         *  @see #ProgressWheel_spinSpeed
         *  @see #ProgressWheel_text
         *  @see #ProgressWheel_textColor
         *  @see #ProgressWheel_textSize
         */
        public static final int[] ProgressWheel = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
        /**  Offsets of each attribute's value in the arrays above.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
        public static final int ProgressWheel_barColor = 3;
        public static final int ProgressWheel_barLength = 10;
        public static final int ProgressWheel_barWidth = 9;
        public static final int ProgressWheel_circleColor = 7;
        public static final int ProgressWheel_contourColor = 12;
        public static final int ProgressWheel_contourSize = 13;
        public static final int ProgressWheel_delayMillis = 11;
        public static final int ProgressWheel_radius = 8;
        public static final int ProgressWheel_rimColor = 4;
        public static final int ProgressWheel_rimWidth = 5;
        public static final int ProgressWheel_spinSpeed = 6;
        public static final int ProgressWheel_text = 0;
        public static final int ProgressWheel_textColor = 1;
        public static final int ProgressWheel_textSize = 2;
    }
}
