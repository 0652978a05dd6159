package com.evretra.azerbaijankeyboard;

/**
 * Класс, автоматически генерируемый сборкой (Android SDK), предназначенный для хранения
 * ссылок на все ресурсы проекта по их типу (макеты, изображения, строки и другие)
 */
public final class R {
    private R() {
    }

    /**
     * Таблица цветов приложения
     */
    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0502f8;
        public static final int purple_500 = 0x7f0502f9;
        public static final int purple_700 = 0x7f0502fa;
        public static final int teal_200 = 0x7f050307;
        public static final int teal_700 = 0x7f050308;
        public static final int white = 0x7f05030b;

        private color() {
        }
    }

    /**
     * Таблица изображений приложения
     */
    public static final class drawable {
        public static final int ic_baseline_add_reaction_24 = 0x7f070088;
        public static final int ic_baseline_backspace_24 = 0x7f070089;
        public static final int ic_baseline_close_24 = 0x7f07008a;
        public static final int ic_baseline_emoji_emotions_24 = 0x7f07008b;
        public static final int ic_baseline_insert_emoticon_24 = 0x7f07008c;
        public static final int ic_baseline_space_bar_24 = 0x7f07008d;
        public static final int ic_baseline_subdirectory_arrow_left_24 = 0x7f07008e;
        public static final int ic_eight = 0x7f070097;
        public static final int ic_five = 0x7f070098;
        public static final int ic_four = 0x7f070099;
        public static final int ic_launcher_azer_background = 0x7f07009b;
        public static final int ic_launcher_background = 0x7f07009c;
        public static final int ic_launcher_foreground = 0x7f07009d;
        public static final int ic_number_three = 0x7f0700a5;
        public static final int ic_number_two = 0x7f0700a6;
        public static final int ic_old_georgian_keyboard_logo_512_512 = 0x7f0700a7;
        public static final int ic_one = 0x7f0700a8;
        public static final int ic_seven = 0x7f0700aa;
        public static final int ic_six = 0x7f0700ab;
        public static final int ic_smile_one = 0x7f0700ac;
        public static final int ic_smile_two = 0x7f0700ad;
        public static final int ic_three = 0x7f0700ae;
        public static final int ic_turkish_high_b = 0x7f0700af;
        public static final int ic_turkish_low_b = 0x7f0700b0;
        public static final int ic_two = 0x7f0700b1;
        public static final int key_background = 0x7f0700b3;
        public static final int normal = 0x7f0700ef;
        public static final int pressed = 0x7f0700fd;

        private drawable() {
        }
    }

    /**
     * Таблица идентификаторов элементов интерфейса
     */
    public static final class id {
        public static final int button = 0x7f080062;
        public static final int editText = 0x7f0800ac;
        public static final int keyboard_view = 0x7f0800e9;

        private id() {
        }
    }

    /**
     * Таблица макетов приложения
     */
    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int keyboard_popup_layout = 0x7f0b002f;
        public static final int keyboard_view = 0x7f0b0030;

        private layout() {
        }
    }

    /**
     * Таблица иконок приложения
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_azer = 0x7f0d0001;
        public static final int ic_launcher_azer_foreground = 0x7f0d0002;
        public static final int ic_launcher_azer_round = 0x7f0d0003;
        public static final int ic_launcher_foreground = 0x7f0d0004;
        public static final int ic_launcher_round = 0x7f0d0005;

        private mipmap() {
        }
    }

    /**
     * Таблица строковых ресурсов
     */
    public static final class string {
        public static final int app_name = 0x7f0f001c;

        private string() {
        }
    }

    /**
     * Таблица стилей проекта
     */
    public static final class style {
        public static final int Theme_AzerbaijanKeyboard = 0x7f100221;

        private style() {
        }
    }

    /**
     * Таблица ресурсов Android, находящихся в ресурсном каталоге /res/xml
     */
    public static final class xml {
        public static final int azerbaijan_lower = 0x7f120000;
        public static final int azerbaijan_upper = 0x7f120001;
        public static final int backup_rules = 0x7f120002;
        public static final int data_extraction_rules = 0x7f120003;
        public static final int emoji_one = 0x7f120004;
        public static final int emoji_three = 0x7f120005;
        public static final int emoji_two = 0x7f120006;
        public static final int english_lower = 0x7f120007;
        public static final int english_upper = 0x7f120008;
        public static final int method = 0x7f120009;
        public static final int one = 0x7f12000a;
        public static final int popup = 0x7f12000b;
        public static final int three = 0x7f12000c;
        public static final int two = 0x7f12000d;

        private xml() {
        }
    }

}
