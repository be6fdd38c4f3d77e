/*
 * Builds a fixed table of the Quran's divisions: 30 juz, 114 surahs, 240 hizb quarters and 60
 * hizbs, 444 enum constants in all. Each constant carries its BreakdownType, a zero-based index
 * within that type, its verse count and the one-based surah and verse where it starts. The hizb
 * rows do not store numbers of their own. Instead, they are computed from their four quarter rows
 * while the enum's static initializer runs, so the quarters must be declared before them.
 * findByTypeAndIndex and listByType both scan values() in declaration order. The first turns a
 * (type, index) pair into one constant, and the second lists one type's parts in index order.
 */
package com.welvato.qurantracker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts the Quran is split into under each breakdown type (juz, surah, hizb quarter and hizb).
 * Each part records its index within its breakdown type, how many verses it holds, and the surah
 * and verse number at which it starts.
 */
public enum TargetType {

    // Juz
    Juz_01(BreakdownType.JUZ, 0, 148, 1, 1),
    /**
     * Juz_01 above holds 148 verses: all 7 of surah 1 (see Surah_001) plus verses 1 to 141 of
     * surah 2, which is why this row starts at surah 2, verse 142. Its 111 verses run to 2:252, so
     * the next row starts at 2:253.
     */
    Juz_02(BreakdownType.JUZ, 1, 111, 2, 142),
    /**
     * These 126 verses cross a surah boundary: the 34 remaining verses of surah 2 (253 to 286, as
     * Surah_002 holds 286) plus 92 of surah 3, so Juz_04 picks up at 3:93.
     */
    Juz_03(BreakdownType.JUZ, 2, 126, 2, 253),
    /**
     * Starts mid-surah: 108 verses finish surah 3 (93 to 200) and 23 open surah 4, giving 131 and
     * a next start of 4:24.
     */
    Juz_04(BreakdownType.JUZ, 3, 131, 3, 93),
    /**
     * Lies wholly inside surah 4: verses 24 to 147 are 124 verses, so Juz_06 begins at 4:148.
     */
    Juz_05(BreakdownType.JUZ, 4, 124, 4, 24),
    /**
     * Verses 4:148 to 4:176 are 29, and surah 5 verses 1 to 81 add 81, for a total of 110; Juz_07
     * then begins at 5:82.
     */
    Juz_06(BreakdownType.JUZ, 5, 110, 4, 148),
    /**
     * The 39 verses from 5:82 to the end of surah 5 plus 6:1 to 6:110 give 149, matching Juz_08's
     * start at 6:111.
     */
    Juz_07(BreakdownType.JUZ, 6, 149, 5, 82),
    /**
     * The last 55 verses of surah 6 (111 to 165) and the first 87 of surah 7 make 142.
     */
    Juz_08(BreakdownType.JUZ, 7, 142, 6, 111),
    /**
     * 7:88 to 7:206 is 119 verses and 8:1 to 8:40 adds 40, for 159, so Juz_10 starts at 8:41.
     */
    Juz_09(BreakdownType.JUZ, 8, 159, 7, 88),
    Juz_10(BreakdownType.JUZ, 9, 127, 8, 41),
    /**
     * From 9:93 this part takes the last 37 verses of surah 9, all 109 of surah 10 and the first 5
     * of surah 11, 151 in all. That puts Juz_12's start at 11:6 rather than at a surah's first
     * verse.
     */
    Juz_11(BreakdownType.JUZ, 10, 151, 9, 93),
    /**
     * 11:6 to 11:123 is 118 verses and 12:1 to 12:52 is 52, giving 170 and a next start of 12:53.
     */
    Juz_12(BreakdownType.JUZ, 11, 170, 11, 6),
    /**
     * Verses 53 to 111 of surah 12 (59), all of surah 13 (43) and all of surah 14 (52) make 154.
     * This ends exactly at a surah boundary, so Juz_14 starts at verse 1 of surah 15.
     */
    Juz_13(BreakdownType.JUZ, 12, 154, 12, 53),
    /**
     * Whole surahs only: surah 15 has 99 verses and surah 16 has 128, giving 227.
     */
    Juz_14(BreakdownType.JUZ, 13, 227, 15, 1),
    Juz_15(BreakdownType.JUZ, 14, 185, 17, 1),
    /**
     * 36 verses close surah 18 (75 to 110), surah 19 adds 98 and surah 20 adds 135, for 269; the
     * next part starts at 21:1.
     */
    Juz_16(BreakdownType.JUZ, 15, 269, 18, 75),
    Juz_17(BreakdownType.JUZ, 16, 190, 21, 1),
    Juz_18(BreakdownType.JUZ, 17, 202, 23, 1),
    /**
     * The 57 verses from 25:21 to the end of surah 25, the 227 of surah 26 and 55 of surah 27 give
     * 339, matching Juz_20's start at 27:56.
     */
    Juz_19(BreakdownType.JUZ, 18, 339, 25, 21),
    Juz_20(BreakdownType.JUZ, 19, 171, 27, 56),
    /**
     * 29:46 to 29:69 is 24 verses, surahs 30, 31 and 32 add 60, 34 and 30, and 33:1 to 33:30 adds
     * 30, for 178.
     */
    Juz_21(BreakdownType.JUZ, 20, 178, 29, 46),
    Juz_22(BreakdownType.JUZ, 21, 169, 33, 31),
    /**
     * 56 verses finish surah 36, then surahs 37 and 38 whole (182 and 88) and 31 verses of surah
     * 39, 357 in all.
     */
    Juz_23(BreakdownType.JUZ, 22, 357, 36, 28),
    Juz_24(BreakdownType.JUZ, 23, 175, 39, 32),
    Juz_25(BreakdownType.JUZ, 24, 246, 41, 47),
    Juz_26(BreakdownType.JUZ, 25, 195, 46, 1),
    /**
     * 30 verses end surah 51 (31 to 60), and surahs 52 to 57 whole add 49, 62, 55, 78, 96 and 29,
     * totalling 399.
     */
    Juz_27(BreakdownType.JUZ, 26, 399, 51, 31),
    Juz_28(BreakdownType.JUZ, 27, 137, 58, 1),
    /**
     * Covers whole surahs 67 to 77 only; their counts in the surah rows (30, 52, 52, 44, 28, 28,
     * 20, 56, 40, 31, 50) sum to 431.
     */
    Juz_29(BreakdownType.JUZ, 28, 431, 67, 1),
    /**
     * The last juz runs from 78:1 through the end of surah 114, and the surah rows for 78 to 114
     * sum to 564. Its index 29 is the highest JUZ index, so findByTypeAndIndex with JUZ and 30
     * throws.
     */
    Juz_30(BreakdownType.JUZ, 29, 564, 78, 1),

    // Surah
    Surah_001(BreakdownType.SURAH, 0, 7, 1, 1),
    /**
     * In every surah row the index is the surah number minus one and the start verse is 1, so
     * getNumVerses gives the whole surah's length; here index 1 is surah 2 with 286 verses.
     */
    Surah_002(BreakdownType.SURAH, 1, 286, 2, 1),
    Surah_003(BreakdownType.SURAH, 2, 200, 3, 1),
    Surah_004(BreakdownType.SURAH, 3, 176, 4, 1),
    Surah_005(BreakdownType.SURAH, 4, 120, 5, 1),
    Surah_006(BreakdownType.SURAH, 5, 165, 6, 1),
    Surah_007(BreakdownType.SURAH, 6, 206, 7, 1),
    Surah_008(BreakdownType.SURAH, 7, 75, 8, 1),
    Surah_009(BreakdownType.SURAH, 8, 129, 9, 1),
    Surah_010(BreakdownType.SURAH, 9, 109, 10, 1),
    Surah_011(BreakdownType.SURAH, 10, 123, 11, 1),
    Surah_012(BreakdownType.SURAH, 11, 111, 12, 1),
    Surah_013(BreakdownType.SURAH, 12, 43, 13, 1),
    Surah_014(BreakdownType.SURAH, 13, 52, 14, 1),
    Surah_015(BreakdownType.SURAH, 14, 99, 15, 1),
    Surah_016(BreakdownType.SURAH, 15, 128, 16, 1),
    Surah_017(BreakdownType.SURAH, 16, 111, 17, 1),
    Surah_018(BreakdownType.SURAH, 17, 110, 18, 1),
    Surah_019(BreakdownType.SURAH, 18, 98, 19, 1),
    Surah_020(BreakdownType.SURAH, 19, 135, 20, 1),
    Surah_021(BreakdownType.SURAH, 20, 112, 21, 1),
    Surah_022(BreakdownType.SURAH, 21, 78, 22, 1),
    Surah_023(BreakdownType.SURAH, 22, 118, 23, 1),
    Surah_024(BreakdownType.SURAH, 23, 64, 24, 1),
    Surah_025(BreakdownType.SURAH, 24, 77, 25, 1),
    Surah_026(BreakdownType.SURAH, 25, 227, 26, 1),
    Surah_027(BreakdownType.SURAH, 26, 93, 27, 1),
    Surah_028(BreakdownType.SURAH, 27, 88, 28, 1),
    Surah_029(BreakdownType.SURAH, 28, 69, 29, 1),
    Surah_030(BreakdownType.SURAH, 29, 60, 30, 1),
    Surah_031(BreakdownType.SURAH, 30, 34, 31, 1),
    Surah_032(BreakdownType.SURAH, 31, 30, 32, 1),
    Surah_033(BreakdownType.SURAH, 32, 73, 33, 1),
    Surah_034(BreakdownType.SURAH, 33, 54, 34, 1),
    Surah_035(BreakdownType.SURAH, 34, 45, 35, 1),
    Surah_036(BreakdownType.SURAH, 35, 83, 36, 1),
    Surah_037(BreakdownType.SURAH, 36, 182, 37, 1),
    Surah_038(BreakdownType.SURAH, 37, 88, 38, 1),
    Surah_039(BreakdownType.SURAH, 38, 75, 39, 1),
    Surah_040(BreakdownType.SURAH, 39, 85, 40, 1),
    Surah_041(BreakdownType.SURAH, 40, 54, 41, 1),
    Surah_042(BreakdownType.SURAH, 41, 53, 42, 1),
    Surah_043(BreakdownType.SURAH, 42, 89, 43, 1),
    Surah_044(BreakdownType.SURAH, 43, 59, 44, 1),
    Surah_045(BreakdownType.SURAH, 44, 37, 45, 1),
    Surah_046(BreakdownType.SURAH, 45, 35, 46, 1),
    Surah_047(BreakdownType.SURAH, 46, 38, 47, 1),
    Surah_048(BreakdownType.SURAH, 47, 29, 48, 1),
    Surah_049(BreakdownType.SURAH, 48, 18, 49, 1),
    Surah_050(BreakdownType.SURAH, 49, 45, 50, 1),
    Surah_051(BreakdownType.SURAH, 50, 60, 51, 1),
    Surah_052(BreakdownType.SURAH, 51, 49, 52, 1),
    Surah_053(BreakdownType.SURAH, 52, 62, 53, 1),
    Surah_054(BreakdownType.SURAH, 53, 55, 54, 1),
    Surah_055(BreakdownType.SURAH, 54, 78, 55, 1),
    Surah_056(BreakdownType.SURAH, 55, 96, 56, 1),
    Surah_057(BreakdownType.SURAH, 56, 29, 57, 1),
    Surah_058(BreakdownType.SURAH, 57, 22, 58, 1),
    Surah_059(BreakdownType.SURAH, 58, 24, 59, 1),
    Surah_060(BreakdownType.SURAH, 59, 13, 60, 1),
    Surah_061(BreakdownType.SURAH, 60, 14, 61, 1),
    Surah_062(BreakdownType.SURAH, 61, 11, 62, 1),
    Surah_063(BreakdownType.SURAH, 62, 11, 63, 1),
    Surah_064(BreakdownType.SURAH, 63, 18, 64, 1),
    Surah_065(BreakdownType.SURAH, 64, 12, 65, 1),
    Surah_066(BreakdownType.SURAH, 65, 12, 66, 1),
    Surah_067(BreakdownType.SURAH, 66, 30, 67, 1),
    Surah_068(BreakdownType.SURAH, 67, 52, 68, 1),
    Surah_069(BreakdownType.SURAH, 68, 52, 69, 1),
    Surah_070(BreakdownType.SURAH, 69, 44, 70, 1),
    Surah_071(BreakdownType.SURAH, 70, 28, 71, 1),
    Surah_072(BreakdownType.SURAH, 71, 28, 72, 1),
    Surah_073(BreakdownType.SURAH, 72, 20, 73, 1),
    Surah_074(BreakdownType.SURAH, 73, 56, 74, 1),
    Surah_075(BreakdownType.SURAH, 74, 40, 75, 1),
    Surah_076(BreakdownType.SURAH, 75, 31, 76, 1),
    Surah_077(BreakdownType.SURAH, 76, 50, 77, 1),
    Surah_078(BreakdownType.SURAH, 77, 40, 78, 1),
    Surah_079(BreakdownType.SURAH, 78, 46, 79, 1),
    Surah_080(BreakdownType.SURAH, 79, 42, 80, 1),
    Surah_081(BreakdownType.SURAH, 80, 29, 81, 1),
    Surah_082(BreakdownType.SURAH, 81, 19, 82, 1),
    Surah_083(BreakdownType.SURAH, 82, 36, 83, 1),
    Surah_084(BreakdownType.SURAH, 83, 25, 84, 1),
    Surah_085(BreakdownType.SURAH, 84, 22, 85, 1),
    Surah_086(BreakdownType.SURAH, 85, 17, 86, 1),
    Surah_087(BreakdownType.SURAH, 86, 19, 87, 1),
    Surah_088(BreakdownType.SURAH, 87, 26, 88, 1),
    Surah_089(BreakdownType.SURAH, 88, 30, 89, 1),
    Surah_090(BreakdownType.SURAH, 89, 20, 90, 1),
    Surah_091(BreakdownType.SURAH, 90, 15, 91, 1),
    Surah_092(BreakdownType.SURAH, 91, 21, 92, 1),
    Surah_093(BreakdownType.SURAH, 92, 11, 93, 1),
    Surah_094(BreakdownType.SURAH, 93, 8, 94, 1),
    Surah_095(BreakdownType.SURAH, 94, 8, 95, 1),
    Surah_096(BreakdownType.SURAH, 95, 19, 96, 1),
    Surah_097(BreakdownType.SURAH, 96, 5, 97, 1),
    Surah_098(BreakdownType.SURAH, 97, 8, 98, 1),
    Surah_099(BreakdownType.SURAH, 98, 8, 99, 1),
    Surah_100(BreakdownType.SURAH, 99, 11, 100, 1),
    Surah_101(BreakdownType.SURAH, 100, 11, 101, 1),
    Surah_102(BreakdownType.SURAH, 101, 8, 102, 1),
    Surah_103(BreakdownType.SURAH, 102, 3, 103, 1),
    Surah_104(BreakdownType.SURAH, 103, 9, 104, 1),
    Surah_105(BreakdownType.SURAH, 104, 5, 105, 1),
    Surah_106(BreakdownType.SURAH, 105, 4, 106, 1),
    Surah_107(BreakdownType.SURAH, 106, 7, 107, 1),
    Surah_108(BreakdownType.SURAH, 107, 3, 108, 1),
    Surah_109(BreakdownType.SURAH, 108, 6, 109, 1),
    Surah_110(BreakdownType.SURAH, 109, 3, 110, 1),
    Surah_111(BreakdownType.SURAH, 110, 5, 111, 1),
    Surah_112(BreakdownType.SURAH, 111, 4, 112, 1),
    Surah_113(BreakdownType.SURAH, 112, 5, 113, 1),
    /**
     * Final surah row, index 113, so SURAH indices run from 0 to 113 and listByType for SURAH
     * returns 114 entries.
     */
    Surah_114(BreakdownType.SURAH, 113, 6, 114, 1),

    // Hizb quarters

    // Hizb 1
    Hizb_01_Quarter_01(BreakdownType.HIZB_QUARTER, 0, 32, 1, 1),
    /**
     * Quarter 1 above has 32 verses, the 7 of surah 1 plus 2:1 to 2:25, so this quarter starts at
     * 2:26. Its 18 verses end at 2:43, and quarter 3 starts at 2:44.
     */
    Hizb_01_Quarter_02(BreakdownType.HIZB_QUARTER, 1, 18, 2, 26),
    Hizb_01_Quarter_03(BreakdownType.HIZB_QUARTER, 2, 16, 2, 44),
    /**
     * 15 verses from 2:60 reach 2:74, so Hizb_02's first quarter begins at 2:75.
     */
    Hizb_01_Quarter_04(BreakdownType.HIZB_QUARTER, 3, 15, 2, 60),

    // Hizb 2
    Hizb_02_Quarter_01(BreakdownType.HIZB_QUARTER, 4, 17, 2, 75),
    Hizb_02_Quarter_02(BreakdownType.HIZB_QUARTER, 5, 14, 2, 92),
    Hizb_02_Quarter_03(BreakdownType.HIZB_QUARTER, 6, 18, 2, 106),
    Hizb_02_Quarter_04(BreakdownType.HIZB_QUARTER, 7, 18, 2, 124),
    // Hizb 3
    Hizb_03_Quarter_01(BreakdownType.HIZB_QUARTER, 8, 16, 2, 142),
    Hizb_03_Quarter_02(BreakdownType.HIZB_QUARTER, 9, 19, 2, 158),
    Hizb_03_Quarter_03(BreakdownType.HIZB_QUARTER, 10, 12, 2, 177),
    Hizb_03_Quarter_04(BreakdownType.HIZB_QUARTER, 11, 14, 2, 189),
    // Hizb 4
    Hizb_04_Quarter_01(BreakdownType.HIZB_QUARTER, 12, 16, 2, 203),
    Hizb_04_Quarter_02(BreakdownType.HIZB_QUARTER, 13, 14, 2, 219),
    Hizb_04_Quarter_03(BreakdownType.HIZB_QUARTER, 14, 10, 2, 233),
    Hizb_04_Quarter_04(BreakdownType.HIZB_QUARTER, 15, 10, 2, 243),
    // Hizb 5
    Hizb_05_Quarter_01(BreakdownType.HIZB_QUARTER, 16, 10, 2, 253),
    Hizb_05_Quarter_02(BreakdownType.HIZB_QUARTER, 17, 9, 2, 263),
    Hizb_05_Quarter_03(BreakdownType.HIZB_QUARTER, 18, 11, 2, 272),
    /**
     * A quarter can span two surahs: the last 4 verses of surah 2 (283 to 286) and 3:1 to 3:14
     * make 18, so hizb 6 starts at 3:15.
     */
    Hizb_05_Quarter_04(BreakdownType.HIZB_QUARTER, 19, 18, 2, 283),

    // Hizb 6
    Hizb_06_Quarter_01(BreakdownType.HIZB_QUARTER, 20, 18, 3, 15),
    Hizb_06_Quarter_02(BreakdownType.HIZB_QUARTER, 21, 19, 3, 33),
    Hizb_06_Quarter_03(BreakdownType.HIZB_QUARTER, 22, 23, 3, 52),
    Hizb_06_Quarter_04(BreakdownType.HIZB_QUARTER, 23, 18, 3, 75),

    // Hizb 7
    Hizb_07_Quarter_01(BreakdownType.HIZB_QUARTER, 24, 20, 3, 93),
    Hizb_07_Quarter_02(BreakdownType.HIZB_QUARTER, 25, 20, 3, 113),
    Hizb_07_Quarter_03(BreakdownType.HIZB_QUARTER, 26, 20, 3, 133),
    Hizb_07_Quarter_04(BreakdownType.HIZB_QUARTER, 27, 18, 3, 153),
    // Hizb 8
    Hizb_08_Quarter_01(BreakdownType.HIZB_QUARTER, 28, 15, 3, 171),
    Hizb_08_Quarter_02(BreakdownType.HIZB_QUARTER, 29, 15, 3, 186),
    /**
     * Quarter 2 covers 3:186 to 3:200, exactly the 15 verses to the end of surah 3, so this
     * quarter opens surah 4 at verse 1.
     */
    Hizb_08_Quarter_03(BreakdownType.HIZB_QUARTER, 30, 11, 4, 1),
    Hizb_08_Quarter_04(BreakdownType.HIZB_QUARTER, 31, 12, 4, 12),
    // Hizb 9
    Hizb_09_Quarter_01(BreakdownType.HIZB_QUARTER, 32, 12, 4, 24),
    Hizb_09_Quarter_02(BreakdownType.HIZB_QUARTER, 33, 22, 4, 36),
    Hizb_09_Quarter_03(BreakdownType.HIZB_QUARTER, 34, 16, 4, 58),
    Hizb_09_Quarter_04(BreakdownType.HIZB_QUARTER, 35, 14, 4, 74),
    // Hizb 10
    Hizb_10_Quarter_01(BreakdownType.HIZB_QUARTER, 36, 12, 4, 88),
    Hizb_10_Quarter_02(BreakdownType.HIZB_QUARTER, 37, 14, 4, 100),
    Hizb_10_Quarter_03(BreakdownType.HIZB_QUARTER, 38, 21, 4, 114),
    Hizb_10_Quarter_04(BreakdownType.HIZB_QUARTER, 39, 13, 4, 135),
    // Hizb 11
    Hizb_11_Quarter_01(BreakdownType.HIZB_QUARTER, 40, 15, 4, 148),
    Hizb_11_Quarter_02(BreakdownType.HIZB_QUARTER, 41, 14, 4, 163),
    Hizb_11_Quarter_03(BreakdownType.HIZB_QUARTER, 42, 11, 5, 1),
    Hizb_11_Quarter_04(BreakdownType.HIZB_QUARTER, 43, 15, 5, 12),
    // Hizb 12
    Hizb_12_Quarter_01(BreakdownType.HIZB_QUARTER, 44, 14, 5, 27),
    Hizb_12_Quarter_02(BreakdownType.HIZB_QUARTER, 45, 10, 5, 41),
    Hizb_12_Quarter_03(BreakdownType.HIZB_QUARTER, 46, 16, 5, 51),
    Hizb_12_Quarter_04(BreakdownType.HIZB_QUARTER, 47, 15, 5, 67),
    // Hizb 13
    Hizb_13_Quarter_01(BreakdownType.HIZB_QUARTER, 48, 15, 5, 82),
    Hizb_13_Quarter_02(BreakdownType.HIZB_QUARTER, 49, 12, 5, 97),
    Hizb_13_Quarter_03(BreakdownType.HIZB_QUARTER, 50, 24, 5, 109),
    /**
     * Quarter 3 takes 12 verses to finish surah 5 (109 to 120) and 12 of surah 6. This quarter's
     * 23 verses then run from 6:13 to 6:35, so hizb 14 starts at 6:36.
     */
    Hizb_13_Quarter_04(BreakdownType.HIZB_QUARTER, 51, 23, 6, 13),
    // Hizb 14
    Hizb_14_Quarter_01(BreakdownType.HIZB_QUARTER, 52, 23, 6, 36),
    Hizb_14_Quarter_02(BreakdownType.HIZB_QUARTER, 53, 15, 6, 59),
    Hizb_14_Quarter_03(BreakdownType.HIZB_QUARTER, 54, 21, 6, 74),
    Hizb_14_Quarter_04(BreakdownType.HIZB_QUARTER, 55, 16, 6, 95),
    // Hizb 15
    Hizb_15_Quarter_01(BreakdownType.HIZB_QUARTER, 56, 16, 6, 111),
    Hizb_15_Quarter_02(BreakdownType.HIZB_QUARTER, 57, 14, 6, 127),
    Hizb_15_Quarter_03(BreakdownType.HIZB_QUARTER, 58, 10, 6, 141),
    Hizb_15_Quarter_04(BreakdownType.HIZB_QUARTER, 59, 15, 6, 151),
    // Hizb 16
    Hizb_16_Quarter_01(BreakdownType.HIZB_QUARTER, 60, 30, 7, 1),
    Hizb_16_Quarter_02(BreakdownType.HIZB_QUARTER, 61, 16, 7, 31),
    Hizb_16_Quarter_03(BreakdownType.HIZB_QUARTER, 62, 18, 7, 47),
    Hizb_16_Quarter_04(BreakdownType.HIZB_QUARTER, 63, 23, 7, 65),
    // Hizb 17
    Hizb_17_Quarter_01(BreakdownType.HIZB_QUARTER, 64, 29, 7, 88),
    Hizb_17_Quarter_02(BreakdownType.HIZB_QUARTER, 65, 25, 7, 117),
    Hizb_17_Quarter_03(BreakdownType.HIZB_QUARTER, 66, 14, 7, 142),
    Hizb_17_Quarter_04(BreakdownType.HIZB_QUARTER, 67, 15, 7, 156),
    // Hizb 18
    Hizb_18_Quarter_01(BreakdownType.HIZB_QUARTER, 68, 18, 7, 171),
    Hizb_18_Quarter_02(BreakdownType.HIZB_QUARTER, 69, 18, 7, 189),
    Hizb_18_Quarter_03(BreakdownType.HIZB_QUARTER, 70, 21, 8, 1),
    Hizb_18_Quarter_04(BreakdownType.HIZB_QUARTER, 71, 19, 8, 22),
    // Hizb 19
    Hizb_19_Quarter_01(BreakdownType.HIZB_QUARTER, 72, 20, 8, 41),
    Hizb_19_Quarter_02(BreakdownType.HIZB_QUARTER, 73, 15, 8, 61),
    /**
     * 8:61 to 8:75 in the row above is 15 verses, reaching the end of surah 8, so this quarter
     * starts at 9:1.
     */
    Hizb_19_Quarter_03(BreakdownType.HIZB_QUARTER, 74, 18, 9, 1),
    Hizb_19_Quarter_04(BreakdownType.HIZB_QUARTER, 75, 15, 9, 19),
    // Hizb 20
    Hizb_20_Quarter_01(BreakdownType.HIZB_QUARTER, 76, 12, 9, 34),
    Hizb_20_Quarter_02(BreakdownType.HIZB_QUARTER, 77, 14, 9, 46),
    Hizb_20_Quarter_03(BreakdownType.HIZB_QUARTER, 78, 15, 9, 60),
    Hizb_20_Quarter_04(BreakdownType.HIZB_QUARTER, 79, 18, 9, 75),
    // Hizb 21
    Hizb_21_Quarter_01(BreakdownType.HIZB_QUARTER, 80, 18, 9, 93),
    Hizb_21_Quarter_02(BreakdownType.HIZB_QUARTER, 81, 11, 9, 111),
    Hizb_21_Quarter_03(BreakdownType.HIZB_QUARTER, 82, 18, 9, 122),
    Hizb_21_Quarter_04(BreakdownType.HIZB_QUARTER, 83, 15, 10, 11),
    // Hizb 22
    Hizb_22_Quarter_01(BreakdownType.HIZB_QUARTER, 84, 27, 10, 26),
    Hizb_22_Quarter_02(BreakdownType.HIZB_QUARTER, 85, 18, 10, 53),
    Hizb_22_Quarter_03(BreakdownType.HIZB_QUARTER, 86, 19, 10, 71),
    Hizb_22_Quarter_04(BreakdownType.HIZB_QUARTER, 87, 25, 10, 90),
    // Hizb 23
    Hizb_23_Quarter_01(BreakdownType.HIZB_QUARTER, 88, 18, 11, 6),
    Hizb_23_Quarter_02(BreakdownType.HIZB_QUARTER, 89, 17, 11, 24),
    Hizb_23_Quarter_03(BreakdownType.HIZB_QUARTER, 90, 20, 11, 41),
    Hizb_23_Quarter_04(BreakdownType.HIZB_QUARTER, 91, 23, 11, 61),
    // Hizb 24
    Hizb_24_Quarter_01(BreakdownType.HIZB_QUARTER, 92, 24, 11, 84),
    Hizb_24_Quarter_02(BreakdownType.HIZB_QUARTER, 93, 22, 11, 108),
    Hizb_24_Quarter_03(BreakdownType.HIZB_QUARTER, 94, 23, 12, 7),
    Hizb_24_Quarter_04(BreakdownType.HIZB_QUARTER, 95, 23, 12, 30),
    // Hizb 25
    Hizb_25_Quarter_01(BreakdownType.HIZB_QUARTER, 96, 24, 12, 53),
    Hizb_25_Quarter_02(BreakdownType.HIZB_QUARTER, 97, 24, 12, 77),
    Hizb_25_Quarter_03(BreakdownType.HIZB_QUARTER, 98, 15, 12, 101),
    Hizb_25_Quarter_04(BreakdownType.HIZB_QUARTER, 99, 14, 13, 5),
    // Hizb 26
    Hizb_26_Quarter_01(BreakdownType.HIZB_QUARTER, 100, 16, 13, 19),
    Hizb_26_Quarter_02(BreakdownType.HIZB_QUARTER, 101, 18, 13, 35),
    Hizb_26_Quarter_03(BreakdownType.HIZB_QUARTER, 102, 18, 14, 10),
    Hizb_26_Quarter_04(BreakdownType.HIZB_QUARTER, 103, 25, 14, 28),
    // Hizb 27
    Hizb_27_Quarter_01(BreakdownType.HIZB_QUARTER, 104, 48, 15, 1),
    /**
     * Its 51 verses are 15:49 to 15:99, closing surah 15, so the next quarter starts at 16:1.
     */
    Hizb_27_Quarter_02(BreakdownType.HIZB_QUARTER, 105, 51, 15, 49),
    Hizb_27_Quarter_03(BreakdownType.HIZB_QUARTER, 106, 29, 16, 1),
    Hizb_27_Quarter_04(BreakdownType.HIZB_QUARTER, 107, 21, 16, 30),
    // Hizb 28
    Hizb_28_Quarter_01(BreakdownType.HIZB_QUARTER, 108, 24, 16, 51),
    Hizb_28_Quarter_02(BreakdownType.HIZB_QUARTER, 109, 15, 16, 75),
    Hizb_28_Quarter_03(BreakdownType.HIZB_QUARTER, 110, 21, 16, 90),
    Hizb_28_Quarter_04(BreakdownType.HIZB_QUARTER, 111, 18, 16, 111),
    // Hizb 29
    Hizb_29_Quarter_01(BreakdownType.HIZB_QUARTER, 112, 22, 17, 1),
    Hizb_29_Quarter_02(BreakdownType.HIZB_QUARTER, 113, 27, 17, 23),
    Hizb_29_Quarter_03(BreakdownType.HIZB_QUARTER, 114, 20, 17, 50),
    Hizb_29_Quarter_04(BreakdownType.HIZB_QUARTER, 115, 29, 17, 70),
    // Hizb 30
    Hizb_30_Quarter_01(BreakdownType.HIZB_QUARTER, 116, 29, 17, 99),
    Hizb_30_Quarter_02(BreakdownType.HIZB_QUARTER, 117, 15, 18, 17),
    Hizb_30_Quarter_03(BreakdownType.HIZB_QUARTER, 118, 19, 18, 32),
    Hizb_30_Quarter_04(BreakdownType.HIZB_QUARTER, 119, 24, 18, 51),
    // Hizb 31
    Hizb_31_Quarter_01(BreakdownType.HIZB_QUARTER, 120, 24, 18, 75),
    Hizb_31_Quarter_02(BreakdownType.HIZB_QUARTER, 121, 33, 18, 99),
    Hizb_31_Quarter_03(BreakdownType.HIZB_QUARTER, 122, 37, 19, 22),
    Hizb_31_Quarter_04(BreakdownType.HIZB_QUARTER, 123, 40, 19, 59),
    // Hizb 32
    Hizb_32_Quarter_01(BreakdownType.HIZB_QUARTER, 124, 54, 20, 1),
    Hizb_32_Quarter_02(BreakdownType.HIZB_QUARTER, 125, 28, 20, 55),
    Hizb_32_Quarter_03(BreakdownType.HIZB_QUARTER, 126, 28, 20, 83),
    Hizb_32_Quarter_04(BreakdownType.HIZB_QUARTER, 127, 25, 20, 111),
    // Hizb 33
    Hizb_33_Quarter_01(BreakdownType.HIZB_QUARTER, 128, 28, 21, 1),
    Hizb_33_Quarter_02(BreakdownType.HIZB_QUARTER, 129, 22, 21, 29),
    Hizb_33_Quarter_03(BreakdownType.HIZB_QUARTER, 130, 32, 21, 51),
    Hizb_33_Quarter_04(BreakdownType.HIZB_QUARTER, 131, 30, 21, 83),
    // Hizb 34
    Hizb_34_Quarter_01(BreakdownType.HIZB_QUARTER, 132, 18, 22, 1),
    Hizb_34_Quarter_02(BreakdownType.HIZB_QUARTER, 133, 19, 22, 19),
    Hizb_34_Quarter_03(BreakdownType.HIZB_QUARTER, 134, 22, 22, 38),
    Hizb_34_Quarter_04(BreakdownType.HIZB_QUARTER, 135, 19, 22, 60),
    // Hizb 35
    Hizb_35_Quarter_01(BreakdownType.HIZB_QUARTER, 136, 35, 23, 1),
    Hizb_35_Quarter_02(BreakdownType.HIZB_QUARTER, 137, 39, 23, 36),
    Hizb_35_Quarter_03(BreakdownType.HIZB_QUARTER, 138, 44, 23, 75),
    Hizb_35_Quarter_04(BreakdownType.HIZB_QUARTER, 139, 20, 24, 1),
    // Hizb 36
    Hizb_36_Quarter_01(BreakdownType.HIZB_QUARTER, 140, 14, 24, 21),
    Hizb_36_Quarter_02(BreakdownType.HIZB_QUARTER, 141, 18, 24, 35),
    Hizb_36_Quarter_03(BreakdownType.HIZB_QUARTER, 142, 12, 24, 53),
    Hizb_36_Quarter_04(BreakdownType.HIZB_QUARTER, 143, 20, 25, 1),
    // Hizb 37
    Hizb_37_Quarter_01(BreakdownType.HIZB_QUARTER, 144, 32, 25, 21),
    Hizb_37_Quarter_02(BreakdownType.HIZB_QUARTER, 145, 25, 25, 53),
    Hizb_37_Quarter_03(BreakdownType.HIZB_QUARTER, 146, 51, 26, 1),
    Hizb_37_Quarter_04(BreakdownType.HIZB_QUARTER, 147, 59, 26, 52),

    // Hizb 38
    Hizb_38_Quarter_01(BreakdownType.HIZB_QUARTER, 148, 70, 26, 111),
    Hizb_38_Quarter_02(BreakdownType.HIZB_QUARTER, 149, 47, 26, 181),
    Hizb_38_Quarter_03(BreakdownType.HIZB_QUARTER, 150, 26, 27, 1),
    Hizb_38_Quarter_04(BreakdownType.HIZB_QUARTER, 151, 29, 27, 27),
    // Hizb 39
    Hizb_39_Quarter_01(BreakdownType.HIZB_QUARTER, 152, 26, 27, 56),
    Hizb_39_Quarter_02(BreakdownType.HIZB_QUARTER, 153, 23, 27, 82),
    Hizb_39_Quarter_03(BreakdownType.HIZB_QUARTER, 154, 17, 28, 12),
    Hizb_39_Quarter_04(BreakdownType.HIZB_QUARTER, 155, 22, 28, 29),
    // Hizb 40
    Hizb_40_Quarter_01(BreakdownType.HIZB_QUARTER, 156, 25, 28, 51),
    Hizb_40_Quarter_02(BreakdownType.HIZB_QUARTER, 157, 13, 28, 76),
    Hizb_40_Quarter_03(BreakdownType.HIZB_QUARTER, 158, 25, 29, 1),
    Hizb_40_Quarter_04(BreakdownType.HIZB_QUARTER, 159, 20, 29, 26),
    // Hizb 41
    Hizb_41_Quarter_01(BreakdownType.HIZB_QUARTER, 160, 24, 29, 46),
    Hizb_41_Quarter_02(BreakdownType.HIZB_QUARTER, 161, 30, 30, 1),
    Hizb_41_Quarter_03(BreakdownType.HIZB_QUARTER, 162, 23, 30, 31),
    Hizb_41_Quarter_04(BreakdownType.HIZB_QUARTER, 163, 28, 30, 54),
    // Hizb 42
    Hizb_42_Quarter_01(BreakdownType.HIZB_QUARTER, 164, 23, 31, 22),
    /**
     * Quarter 1 holds 13 verses of surah 31 (22 to 34) and 10 of surah 32, 23 in all. This
     * quarter's 20 verses from 32:11 then end surah 32 at verse 30.
     */
    Hizb_42_Quarter_02(BreakdownType.HIZB_QUARTER, 165, 20, 32, 11),
    Hizb_42_Quarter_03(BreakdownType.HIZB_QUARTER, 166, 17, 33, 1),
    Hizb_42_Quarter_04(BreakdownType.HIZB_QUARTER, 167, 13, 33, 18),
    // Hizb 43
    Hizb_43_Quarter_01(BreakdownType.HIZB_QUARTER, 168, 20, 33, 31),
    Hizb_43_Quarter_02(BreakdownType.HIZB_QUARTER, 169, 9, 33, 51),
    Hizb_43_Quarter_03(BreakdownType.HIZB_QUARTER, 170, 23, 33, 60),
    Hizb_43_Quarter_04(BreakdownType.HIZB_QUARTER, 171, 14, 34, 10),
    // Hizb 44
    Hizb_44_Quarter_01(BreakdownType.HIZB_QUARTER, 172, 22, 34, 24),
    Hizb_44_Quarter_02(BreakdownType.HIZB_QUARTER, 173, 23, 34, 46),
    Hizb_44_Quarter_03(BreakdownType.HIZB_QUARTER, 174, 26, 35, 15),
    Hizb_44_Quarter_04(BreakdownType.HIZB_QUARTER, 175, 32, 35, 41),
    // Hizb 45
    Hizb_45_Quarter_01(BreakdownType.HIZB_QUARTER, 176, 32, 36, 28),
    Hizb_45_Quarter_02(BreakdownType.HIZB_QUARTER, 177, 45, 36, 60),
    /**
     * 61 verses from 37:22 reach 37:82, and the next quarter's 62 reach 37:144. Hizb 46 then takes
     * 38 verses to end surah 37 and 20 of surah 38, 58 in all, so its second quarter starts at
     * 38:21.
     */
    Hizb_45_Quarter_03(BreakdownType.HIZB_QUARTER, 178, 61, 37, 22),
    Hizb_45_Quarter_04(BreakdownType.HIZB_QUARTER, 179, 62, 37, 83),
    // Hizb 46
    Hizb_46_Quarter_01(BreakdownType.HIZB_QUARTER, 180, 58, 37, 145),
    Hizb_46_Quarter_02(BreakdownType.HIZB_QUARTER, 181, 31, 38, 21),
    Hizb_46_Quarter_03(BreakdownType.HIZB_QUARTER, 182, 44, 38, 52),
    Hizb_46_Quarter_04(BreakdownType.HIZB_QUARTER, 183, 24, 39, 8),
    // Hizb 47
    Hizb_47_Quarter_01(BreakdownType.HIZB_QUARTER, 184, 21, 39, 32),
    Hizb_47_Quarter_02(BreakdownType.HIZB_QUARTER, 185, 23, 39, 53),
    Hizb_47_Quarter_03(BreakdownType.HIZB_QUARTER, 186, 20, 40, 1),
    Hizb_47_Quarter_04(BreakdownType.HIZB_QUARTER, 187, 20, 40, 21),
    // Hizb 48
    Hizb_48_Quarter_01(BreakdownType.HIZB_QUARTER, 188, 25, 40, 41),
    Hizb_48_Quarter_02(BreakdownType.HIZB_QUARTER, 189, 28, 40, 66),
    Hizb_48_Quarter_03(BreakdownType.HIZB_QUARTER, 190, 16, 41, 9),
    Hizb_48_Quarter_04(BreakdownType.HIZB_QUARTER, 191, 22, 41, 25),
    // Hizb 49
    Hizb_49_Quarter_01(BreakdownType.HIZB_QUARTER, 192, 20, 41, 47),
    Hizb_49_Quarter_02(BreakdownType.HIZB_QUARTER, 193, 14, 42, 13),
    Hizb_49_Quarter_03(BreakdownType.HIZB_QUARTER, 194, 24, 42, 27),
    Hizb_49_Quarter_04(BreakdownType.HIZB_QUARTER, 195, 26, 42, 51),

    // Hizb 50
    Hizb_50_Quarter_01(BreakdownType.HIZB_QUARTER, 196, 33, 43, 24),
    Hizb_50_Quarter_02(BreakdownType.HIZB_QUARTER, 197, 49, 43, 57),
    /**
     * From 44:17 it takes 43 verses to end surah 44 and 11 of surah 45, giving 54 and a next start
     * of 45:12.
     */
    Hizb_50_Quarter_03(BreakdownType.HIZB_QUARTER, 198, 54, 44, 17),
    Hizb_50_Quarter_04(BreakdownType.HIZB_QUARTER, 199, 26, 45, 12),

    // Hizb 51
    Hizb_51_Quarter_01(BreakdownType.HIZB_QUARTER, 200, 20, 46, 1),
    Hizb_51_Quarter_02(BreakdownType.HIZB_QUARTER, 201, 24, 46, 21),
    Hizb_51_Quarter_03(BreakdownType.HIZB_QUARTER, 202, 23, 47, 10),
    Hizb_51_Quarter_04(BreakdownType.HIZB_QUARTER, 203, 23, 47, 33),

    // Hizb 52
    Hizb_52_Quarter_01(BreakdownType.HIZB_QUARTER, 204, 12, 48, 18),
    Hizb_52_Quarter_02(BreakdownType.HIZB_QUARTER, 205, 13, 49, 1),
    Hizb_52_Quarter_03(BreakdownType.HIZB_QUARTER, 206, 31, 49, 14),
    /**
     * 19 verses close surah 50 (27 to 45) and 30 open surah 51, so hizb 53 starts at 51:31.
     */
    Hizb_52_Quarter_04(BreakdownType.HIZB_QUARTER, 207, 49, 50, 27),

    // Hizb 53
    Hizb_53_Quarter_01(BreakdownType.HIZB_QUARTER, 208, 53, 51, 31),
    /**
     * Quarter 1 above spans 51:31 to 51:60 (30) and 52:1 to 52:23 (23), 53 in all, which is why
     * this one starts at 52:24.
     */
    Hizb_53_Quarter_02(BreakdownType.HIZB_QUARTER, 209, 51, 52, 24),
    Hizb_53_Quarter_03(BreakdownType.HIZB_QUARTER, 210, 45, 53, 26),
    Hizb_53_Quarter_04(BreakdownType.HIZB_QUARTER, 211, 47, 54, 9),

    // Hizb 54
    Hizb_54_Quarter_01(BreakdownType.HIZB_QUARTER, 212, 78, 55, 1),
    Hizb_54_Quarter_02(BreakdownType.HIZB_QUARTER, 213, 74, 56, 1),
    /**
     * 37 verses: 22 to finish surah 56 (75 to 96) and 15 of surah 57. Quarter 4 therefore starts
     * at 57:16, and its 14 verses end surah 57.
     */
    Hizb_54_Quarter_03(BreakdownType.HIZB_QUARTER, 214, 37, 56, 75),
    Hizb_54_Quarter_04(BreakdownType.HIZB_QUARTER, 215, 14, 57, 16),

    // Hizb 55
    Hizb_55_Quarter_01(BreakdownType.HIZB_QUARTER, 216, 13, 58, 1),
    Hizb_55_Quarter_02(BreakdownType.HIZB_QUARTER, 217, 19, 58, 14),
    Hizb_55_Quarter_03(BreakdownType.HIZB_QUARTER, 218, 20, 59, 11),
    Hizb_55_Quarter_04(BreakdownType.HIZB_QUARTER, 219, 21, 60, 7),

    // Hizb 56
    Hizb_56_Quarter_01(BreakdownType.HIZB_QUARTER, 220, 14, 62, 1),
    /**
     * Quarter 1 covers all 11 verses of surah 62 and 3 of surah 63, 14 in all. This one covers
     * 63:4 to 63:11 and the 18 of surah 64, 26 in all, so quarter 3 starts at 65:1.
     */
    Hizb_56_Quarter_02(BreakdownType.HIZB_QUARTER, 221, 26, 63, 4),
    Hizb_56_Quarter_03(BreakdownType.HIZB_QUARTER, 222, 12, 65, 1),
    Hizb_56_Quarter_04(BreakdownType.HIZB_QUARTER, 223, 12, 66, 1),

    // Hizb 57
    Hizb_57_Quarter_01(BreakdownType.HIZB_QUARTER, 224, 30, 67, 1),
    Hizb_57_Quarter_02(BreakdownType.HIZB_QUARTER, 225, 52, 68, 1),
    Hizb_57_Quarter_03(BreakdownType.HIZB_QUARTER, 226, 70, 69, 1),
    /**
     * From 70:19 it takes 26 verses to close surah 70 and all 28 of surah 71, 54 in all; hizb 58
     * therefore starts at 72:1.
     */
    Hizb_57_Quarter_04(BreakdownType.HIZB_QUARTER, 227, 54, 70, 19),

    // Hizb 58
    Hizb_58_Quarter_01(BreakdownType.HIZB_QUARTER, 228, 47, 72, 1),
    Hizb_58_Quarter_02(BreakdownType.HIZB_QUARTER, 229, 57, 73, 20),
    Hizb_58_Quarter_03(BreakdownType.HIZB_QUARTER, 230, 58, 75, 1),
    Hizb_58_Quarter_04(BreakdownType.HIZB_QUARTER, 231, 63, 76, 19),

    // Hizb 59
    Hizb_59_Quarter_01(BreakdownType.HIZB_QUARTER, 232, 86, 78, 1),
    /**
     * Quarter 1 above holds surahs 78 and 79 whole (40 + 46 = 86), so this one starts at 80:1.
     */
    Hizb_59_Quarter_02(BreakdownType.HIZB_QUARTER, 233, 71, 80, 1),
    Hizb_59_Quarter_03(BreakdownType.HIZB_QUARTER, 234, 55, 82, 1),
    Hizb_59_Quarter_04(BreakdownType.HIZB_QUARTER, 235, 64, 84, 1),

    // Hizb 60
    Hizb_60_Quarter_01(BreakdownType.HIZB_QUARTER, 236, 75, 87, 1),
    Hizb_60_Quarter_02(BreakdownType.HIZB_QUARTER, 237, 67, 90, 1),
    Hizb_60_Quarter_03(BreakdownType.HIZB_QUARTER, 238, 64, 94, 1),
    /**
     * The last quarter, index 239: 3 verses of surah 100 (9 to 11) plus 79 across surahs 101 to
     * 114 make 82, ending at the final verse of surah 114.
     */
    Hizb_60_Quarter_04(BreakdownType.HIZB_QUARTER, 239, 82, 100, 9),

    // Hizb: each sums the verses of its four quarters and starts where its first quarter starts
    Hizb_01(BreakdownType.HIZB, 0, Hizb_01_Quarter_01.numVerses + Hizb_01_Quarter_02.numVerses + Hizb_01_Quarter_03.numVerses + Hizb_01_Quarter_04.numVerses, Hizb_01_Quarter_01.surahNumberOfFirstVerse, Hizb_01_Quarter_01.verseNumberOfFirstVerse),
    /**
     * Each hizb adds up its four quarters' counts: 17 + 14 + 18 + 18 = 67 from 2:75, which ends at
     * 2:141 and so meets Hizb_03 at 2:142. Together with Hizb_01's 32 + 18 + 16 + 15 = 81, the
     * first two hizbs give 148, Juz_01's count.
     */
    Hizb_02(BreakdownType.HIZB, 1, Hizb_02_Quarter_01.numVerses + Hizb_02_Quarter_02.numVerses + Hizb_02_Quarter_03.numVerses + Hizb_02_Quarter_04.numVerses, Hizb_02_Quarter_01.surahNumberOfFirstVerse, Hizb_02_Quarter_01.verseNumberOfFirstVerse),
    /**
     * These rows read the quarter constants' fields while the static initializer runs, and the
     * quarters are declared above, so they are already built. A hizb row placed above the quarters
     * it names would be an illegal forward reference and would not compile.
     */
    Hizb_03(BreakdownType.HIZB, 2, Hizb_03_Quarter_01.numVerses + Hizb_03_Quarter_02.numVerses + Hizb_03_Quarter_03.numVerses + Hizb_03_Quarter_04.numVerses, Hizb_03_Quarter_01.surahNumberOfFirstVerse, Hizb_03_Quarter_01.verseNumberOfFirstVerse),
    Hizb_04(BreakdownType.HIZB, 3, Hizb_04_Quarter_01.numVerses + Hizb_04_Quarter_02.numVerses + Hizb_04_Quarter_03.numVerses + Hizb_04_Quarter_04.numVerses, Hizb_04_Quarter_01.surahNumberOfFirstVerse, Hizb_04_Quarter_01.verseNumberOfFirstVerse),
    Hizb_05(BreakdownType.HIZB, 4, Hizb_05_Quarter_01.numVerses + Hizb_05_Quarter_02.numVerses + Hizb_05_Quarter_03.numVerses + Hizb_05_Quarter_04.numVerses, Hizb_05_Quarter_01.surahNumberOfFirstVerse, Hizb_05_Quarter_01.verseNumberOfFirstVerse),
    Hizb_06(BreakdownType.HIZB, 5, Hizb_06_Quarter_01.numVerses + Hizb_06_Quarter_02.numVerses + Hizb_06_Quarter_03.numVerses + Hizb_06_Quarter_04.numVerses, Hizb_06_Quarter_01.surahNumberOfFirstVerse, Hizb_06_Quarter_01.verseNumberOfFirstVerse),
    Hizb_07(BreakdownType.HIZB, 6, Hizb_07_Quarter_01.numVerses + Hizb_07_Quarter_02.numVerses + Hizb_07_Quarter_03.numVerses + Hizb_07_Quarter_04.numVerses, Hizb_07_Quarter_01.surahNumberOfFirstVerse, Hizb_07_Quarter_01.verseNumberOfFirstVerse),
    Hizb_08(BreakdownType.HIZB, 7, Hizb_08_Quarter_01.numVerses + Hizb_08_Quarter_02.numVerses + Hizb_08_Quarter_03.numVerses + Hizb_08_Quarter_04.numVerses, Hizb_08_Quarter_01.surahNumberOfFirstVerse, Hizb_08_Quarter_01.verseNumberOfFirstVerse),
    Hizb_09(BreakdownType.HIZB, 8, Hizb_09_Quarter_01.numVerses + Hizb_09_Quarter_02.numVerses + Hizb_09_Quarter_03.numVerses + Hizb_09_Quarter_04.numVerses, Hizb_09_Quarter_01.surahNumberOfFirstVerse, Hizb_09_Quarter_01.verseNumberOfFirstVerse),
    Hizb_10(BreakdownType.HIZB, 9, Hizb_10_Quarter_01.numVerses + Hizb_10_Quarter_02.numVerses + Hizb_10_Quarter_03.numVerses + Hizb_10_Quarter_04.numVerses, Hizb_10_Quarter_01.surahNumberOfFirstVerse, Hizb_10_Quarter_01.verseNumberOfFirstVerse),
    Hizb_11(BreakdownType.HIZB, 10, Hizb_11_Quarter_01.numVerses + Hizb_11_Quarter_02.numVerses + Hizb_11_Quarter_03.numVerses + Hizb_11_Quarter_04.numVerses, Hizb_11_Quarter_01.surahNumberOfFirstVerse, Hizb_11_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_12(BreakdownType.HIZB, 11, Hizb_12_Quarter_01.numVerses + Hizb_12_Quarter_02.numVerses + Hizb_12_Quarter_03.numVerses + Hizb_12_Quarter_04.numVerses, Hizb_12_Quarter_01.surahNumberOfFirstVerse, Hizb_12_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_13(BreakdownType.HIZB, 12, Hizb_13_Quarter_01.numVerses + Hizb_13_Quarter_02.numVerses + Hizb_13_Quarter_03.numVerses + Hizb_13_Quarter_04.numVerses, Hizb_13_Quarter_01.surahNumberOfFirstVerse, Hizb_13_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_14(BreakdownType.HIZB, 13, Hizb_14_Quarter_01.numVerses + Hizb_14_Quarter_02.numVerses + Hizb_14_Quarter_03.numVerses + Hizb_14_Quarter_04.numVerses, Hizb_14_Quarter_01.surahNumberOfFirstVerse, Hizb_14_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_15(BreakdownType.HIZB, 14, Hizb_15_Quarter_01.numVerses + Hizb_15_Quarter_02.numVerses + Hizb_15_Quarter_03.numVerses + Hizb_15_Quarter_04.numVerses, Hizb_15_Quarter_01.surahNumberOfFirstVerse, Hizb_15_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_16(BreakdownType.HIZB, 15, Hizb_16_Quarter_01.numVerses + Hizb_16_Quarter_02.numVerses + Hizb_16_Quarter_03.numVerses + Hizb_16_Quarter_04.numVerses, Hizb_16_Quarter_01.surahNumberOfFirstVerse, Hizb_16_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_17(BreakdownType.HIZB, 16, Hizb_17_Quarter_01.numVerses + Hizb_17_Quarter_02.numVerses + Hizb_17_Quarter_03.numVerses + Hizb_17_Quarter_04.numVerses, Hizb_17_Quarter_01.surahNumberOfFirstVerse, Hizb_17_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_18(BreakdownType.HIZB, 17, Hizb_18_Quarter_01.numVerses + Hizb_18_Quarter_02.numVerses + Hizb_18_Quarter_03.numVerses + Hizb_18_Quarter_04.numVerses, Hizb_18_Quarter_01.surahNumberOfFirstVerse, Hizb_18_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_19(BreakdownType.HIZB, 18, Hizb_19_Quarter_01.numVerses + Hizb_19_Quarter_02.numVerses + Hizb_19_Quarter_03.numVerses + Hizb_19_Quarter_04.numVerses, Hizb_19_Quarter_01.surahNumberOfFirstVerse, Hizb_19_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_20(BreakdownType.HIZB, 19, Hizb_20_Quarter_01.numVerses + Hizb_20_Quarter_02.numVerses + Hizb_20_Quarter_03.numVerses + Hizb_20_Quarter_04.numVerses, Hizb_20_Quarter_01.surahNumberOfFirstVerse, Hizb_20_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_21(BreakdownType.HIZB, 20, Hizb_21_Quarter_01.numVerses + Hizb_21_Quarter_02.numVerses + Hizb_21_Quarter_03.numVerses + Hizb_21_Quarter_04.numVerses, Hizb_21_Quarter_01.surahNumberOfFirstVerse, Hizb_21_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_22(BreakdownType.HIZB, 21, Hizb_22_Quarter_01.numVerses + Hizb_22_Quarter_02.numVerses + Hizb_22_Quarter_03.numVerses + Hizb_22_Quarter_04.numVerses, Hizb_22_Quarter_01.surahNumberOfFirstVerse, Hizb_22_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_23(BreakdownType.HIZB, 22, Hizb_23_Quarter_01.numVerses + Hizb_23_Quarter_02.numVerses + Hizb_23_Quarter_03.numVerses + Hizb_23_Quarter_04.numVerses, Hizb_23_Quarter_01.surahNumberOfFirstVerse, Hizb_23_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_24(BreakdownType.HIZB, 23, Hizb_24_Quarter_01.numVerses + Hizb_24_Quarter_02.numVerses + Hizb_24_Quarter_03.numVerses + Hizb_24_Quarter_04.numVerses, Hizb_24_Quarter_01.surahNumberOfFirstVerse, Hizb_24_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_25(BreakdownType.HIZB, 24, Hizb_25_Quarter_01.numVerses + Hizb_25_Quarter_02.numVerses + Hizb_25_Quarter_03.numVerses + Hizb_25_Quarter_04.numVerses, Hizb_25_Quarter_01.surahNumberOfFirstVerse, Hizb_25_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_26(BreakdownType.HIZB, 25, Hizb_26_Quarter_01.numVerses + Hizb_26_Quarter_02.numVerses + Hizb_26_Quarter_03.numVerses + Hizb_26_Quarter_04.numVerses, Hizb_26_Quarter_01.surahNumberOfFirstVerse, Hizb_26_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_27(BreakdownType.HIZB, 26, Hizb_27_Quarter_01.numVerses + Hizb_27_Quarter_02.numVerses + Hizb_27_Quarter_03.numVerses + Hizb_27_Quarter_04.numVerses, Hizb_27_Quarter_01.surahNumberOfFirstVerse, Hizb_27_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_28(BreakdownType.HIZB, 27, Hizb_28_Quarter_01.numVerses + Hizb_28_Quarter_02.numVerses + Hizb_28_Quarter_03.numVerses + Hizb_28_Quarter_04.numVerses, Hizb_28_Quarter_01.surahNumberOfFirstVerse, Hizb_28_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_29(BreakdownType.HIZB, 28, Hizb_29_Quarter_01.numVerses + Hizb_29_Quarter_02.numVerses + Hizb_29_Quarter_03.numVerses + Hizb_29_Quarter_04.numVerses, Hizb_29_Quarter_01.surahNumberOfFirstVerse, Hizb_29_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_30(BreakdownType.HIZB, 29, Hizb_30_Quarter_01.numVerses + Hizb_30_Quarter_02.numVerses + Hizb_30_Quarter_03.numVerses + Hizb_30_Quarter_04.numVerses, Hizb_30_Quarter_01.surahNumberOfFirstVerse, Hizb_30_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_31(BreakdownType.HIZB, 30, Hizb_31_Quarter_01.numVerses + Hizb_31_Quarter_02.numVerses + Hizb_31_Quarter_03.numVerses + Hizb_31_Quarter_04.numVerses, Hizb_31_Quarter_01.surahNumberOfFirstVerse, Hizb_31_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_32(BreakdownType.HIZB, 31, Hizb_32_Quarter_01.numVerses + Hizb_32_Quarter_02.numVerses + Hizb_32_Quarter_03.numVerses + Hizb_32_Quarter_04.numVerses, Hizb_32_Quarter_01.surahNumberOfFirstVerse, Hizb_32_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_33(BreakdownType.HIZB, 32, Hizb_33_Quarter_01.numVerses + Hizb_33_Quarter_02.numVerses + Hizb_33_Quarter_03.numVerses + Hizb_33_Quarter_04.numVerses, Hizb_33_Quarter_01.surahNumberOfFirstVerse, Hizb_33_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_34(BreakdownType.HIZB, 33, Hizb_34_Quarter_01.numVerses + Hizb_34_Quarter_02.numVerses + Hizb_34_Quarter_03.numVerses + Hizb_34_Quarter_04.numVerses, Hizb_34_Quarter_01.surahNumberOfFirstVerse, Hizb_34_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_35(BreakdownType.HIZB, 34, Hizb_35_Quarter_01.numVerses + Hizb_35_Quarter_02.numVerses + Hizb_35_Quarter_03.numVerses + Hizb_35_Quarter_04.numVerses, Hizb_35_Quarter_01.surahNumberOfFirstVerse, Hizb_35_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_36(BreakdownType.HIZB, 35, Hizb_36_Quarter_01.numVerses + Hizb_36_Quarter_02.numVerses + Hizb_36_Quarter_03.numVerses + Hizb_36_Quarter_04.numVerses, Hizb_36_Quarter_01.surahNumberOfFirstVerse, Hizb_36_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_37(BreakdownType.HIZB, 36, Hizb_37_Quarter_01.numVerses + Hizb_37_Quarter_02.numVerses + Hizb_37_Quarter_03.numVerses + Hizb_37_Quarter_04.numVerses, Hizb_37_Quarter_01.surahNumberOfFirstVerse, Hizb_37_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_38(BreakdownType.HIZB, 37, Hizb_38_Quarter_01.numVerses + Hizb_38_Quarter_02.numVerses + Hizb_38_Quarter_03.numVerses + Hizb_38_Quarter_04.numVerses, Hizb_38_Quarter_01.surahNumberOfFirstVerse, Hizb_38_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_39(BreakdownType.HIZB, 38, Hizb_39_Quarter_01.numVerses + Hizb_39_Quarter_02.numVerses + Hizb_39_Quarter_03.numVerses + Hizb_39_Quarter_04.numVerses, Hizb_39_Quarter_01.surahNumberOfFirstVerse, Hizb_39_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_40(BreakdownType.HIZB, 39, Hizb_40_Quarter_01.numVerses + Hizb_40_Quarter_02.numVerses + Hizb_40_Quarter_03.numVerses + Hizb_40_Quarter_04.numVerses, Hizb_40_Quarter_01.surahNumberOfFirstVerse, Hizb_40_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_41(BreakdownType.HIZB, 40, Hizb_41_Quarter_01.numVerses + Hizb_41_Quarter_02.numVerses + Hizb_41_Quarter_03.numVerses + Hizb_41_Quarter_04.numVerses, Hizb_41_Quarter_01.surahNumberOfFirstVerse, Hizb_41_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_42(BreakdownType.HIZB, 41, Hizb_42_Quarter_01.numVerses + Hizb_42_Quarter_02.numVerses + Hizb_42_Quarter_03.numVerses + Hizb_42_Quarter_04.numVerses, Hizb_42_Quarter_01.surahNumberOfFirstVerse, Hizb_42_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_43(BreakdownType.HIZB, 42, Hizb_43_Quarter_01.numVerses + Hizb_43_Quarter_02.numVerses + Hizb_43_Quarter_03.numVerses + Hizb_43_Quarter_04.numVerses, Hizb_43_Quarter_01.surahNumberOfFirstVerse, Hizb_43_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_44(BreakdownType.HIZB, 43, Hizb_44_Quarter_01.numVerses + Hizb_44_Quarter_02.numVerses + Hizb_44_Quarter_03.numVerses + Hizb_44_Quarter_04.numVerses, Hizb_44_Quarter_01.surahNumberOfFirstVerse, Hizb_44_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_45(BreakdownType.HIZB, 44, Hizb_45_Quarter_01.numVerses + Hizb_45_Quarter_02.numVerses + Hizb_45_Quarter_03.numVerses + Hizb_45_Quarter_04.numVerses, Hizb_45_Quarter_01.surahNumberOfFirstVerse, Hizb_45_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_46(BreakdownType.HIZB, 45, Hizb_46_Quarter_01.numVerses + Hizb_46_Quarter_02.numVerses + Hizb_46_Quarter_03.numVerses + Hizb_46_Quarter_04.numVerses, Hizb_46_Quarter_01.surahNumberOfFirstVerse, Hizb_46_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_47(BreakdownType.HIZB, 46, Hizb_47_Quarter_01.numVerses + Hizb_47_Quarter_02.numVerses + Hizb_47_Quarter_03.numVerses + Hizb_47_Quarter_04.numVerses, Hizb_47_Quarter_01.surahNumberOfFirstVerse, Hizb_47_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_48(BreakdownType.HIZB, 47, Hizb_48_Quarter_01.numVerses + Hizb_48_Quarter_02.numVerses + Hizb_48_Quarter_03.numVerses + Hizb_48_Quarter_04.numVerses, Hizb_48_Quarter_01.surahNumberOfFirstVerse, Hizb_48_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_49(BreakdownType.HIZB, 48, Hizb_49_Quarter_01.numVerses + Hizb_49_Quarter_02.numVerses + Hizb_49_Quarter_03.numVerses + Hizb_49_Quarter_04.numVerses, Hizb_49_Quarter_01.surahNumberOfFirstVerse, Hizb_49_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_50(BreakdownType.HIZB, 49, Hizb_50_Quarter_01.numVerses + Hizb_50_Quarter_02.numVerses + Hizb_50_Quarter_03.numVerses + Hizb_50_Quarter_04.numVerses, Hizb_50_Quarter_01.surahNumberOfFirstVerse, Hizb_50_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_51(BreakdownType.HIZB, 50, Hizb_51_Quarter_01.numVerses + Hizb_51_Quarter_02.numVerses + Hizb_51_Quarter_03.numVerses + Hizb_51_Quarter_04.numVerses, Hizb_51_Quarter_01.surahNumberOfFirstVerse, Hizb_51_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_52(BreakdownType.HIZB, 51, Hizb_52_Quarter_01.numVerses + Hizb_52_Quarter_02.numVerses + Hizb_52_Quarter_03.numVerses + Hizb_52_Quarter_04.numVerses, Hizb_52_Quarter_01.surahNumberOfFirstVerse, Hizb_52_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_53(BreakdownType.HIZB, 52, Hizb_53_Quarter_01.numVerses + Hizb_53_Quarter_02.numVerses + Hizb_53_Quarter_03.numVerses + Hizb_53_Quarter_04.numVerses, Hizb_53_Quarter_01.surahNumberOfFirstVerse, Hizb_53_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_54(BreakdownType.HIZB, 53, Hizb_54_Quarter_01.numVerses + Hizb_54_Quarter_02.numVerses + Hizb_54_Quarter_03.numVerses + Hizb_54_Quarter_04.numVerses, Hizb_54_Quarter_01.surahNumberOfFirstVerse, Hizb_54_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_55(BreakdownType.HIZB, 54, Hizb_55_Quarter_01.numVerses + Hizb_55_Quarter_02.numVerses + Hizb_55_Quarter_03.numVerses + Hizb_55_Quarter_04.numVerses, Hizb_55_Quarter_01.surahNumberOfFirstVerse, Hizb_55_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_56(BreakdownType.HIZB, 55, Hizb_56_Quarter_01.numVerses + Hizb_56_Quarter_02.numVerses + Hizb_56_Quarter_03.numVerses + Hizb_56_Quarter_04.numVerses, Hizb_56_Quarter_01.surahNumberOfFirstVerse, Hizb_56_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_57(BreakdownType.HIZB, 56, Hizb_57_Quarter_01.numVerses + Hizb_57_Quarter_02.numVerses + Hizb_57_Quarter_03.numVerses + Hizb_57_Quarter_04.numVerses, Hizb_57_Quarter_01.surahNumberOfFirstVerse, Hizb_57_Quarter_01.verseNumberOfFirstVerse ),
    Hizb_58(BreakdownType.HIZB, 57, Hizb_58_Quarter_01.numVerses + Hizb_58_Quarter_02.numVerses + Hizb_58_Quarter_03.numVerses + Hizb_58_Quarter_04.numVerses, Hizb_58_Quarter_01.surahNumberOfFirstVerse, Hizb_58_Quarter_01.verseNumberOfFirstVerse ),
    /**
     * Hizb_59 sums 86 + 71 + 55 + 64 = 276, and Hizb_60 below sums 75 + 67 + 64 + 82 = 288.
     * Together they give 564, the count of Juz_30, which starts at the same 78:1.
     */
    Hizb_59(BreakdownType.HIZB, 58, Hizb_59_Quarter_01.numVerses + Hizb_59_Quarter_02.numVerses + Hizb_59_Quarter_03.numVerses + Hizb_59_Quarter_04.numVerses, Hizb_59_Quarter_01.surahNumberOfFirstVerse, Hizb_59_Quarter_01.verseNumberOfFirstVerse ),
    /**
     * Last hizb, index 59, so HIZB indices run from 0 to 59 and a lookup of (HIZB, 60) finds
     * nothing.
     */
    Hizb_60(BreakdownType.HIZB, 59, Hizb_60_Quarter_01.numVerses + Hizb_60_Quarter_02.numVerses + Hizb_60_Quarter_03.numVerses + Hizb_60_Quarter_04.numVerses, Hizb_60_Quarter_01.surahNumberOfFirstVerse, Hizb_60_Quarter_01.verseNumberOfFirstVerse ),

    /**
     * Ends the 444 constants: 30 juz, 114 surah, 240 quarter and 60 hizb rows. values() returns
     * them in this order, which the lookups below rely on to give each type's parts in index
     * order.
     */
    ;

    /**
     * The breakdown this part belongs to; both lookups match on it with equals.
     */
    private final BreakdownType quranBreakdownType;
    /**
     * Zero-based position within the part's own breakdown type, so the same index recurs across
     * types: index 0 is Juz_01, Surah_001, Hizb_01_Quarter_01 and Hizb_01. Only the pair of type
     * and index picks out one constant.
     */
    private final int index;
    /**
     * Count of verses in the part, including any that run past a surah boundary; for hizbs it is
     * the sum of the four quarter counts.
     */
    private final int numVerses;
    /**
     * One-based surah number, from 1 to 114, of the surah holding the part's first verse.
     */
    private final int surahNumberOfFirstVerse;
    /**
     * One-based verse number within that surah; 1 means the part starts at a surah's opening.
     */
    private final int verseNumberOfFirstVerse;

    /**
     * Stores the five values without checking them. Nothing here compares counts and starts with
     * the neighbouring rows, so a change to one row's count has to be matched by the next row's
     * start.
     */
    TargetType(BreakdownType quranBreakdownType, int index, int numVerses, int surahNumberOfFirstVerse, int verseNumberOfFirstVerse) {
        this.quranBreakdownType = quranBreakdownType;
        this.index = index;
        this.numVerses = numVerses;
        this.surahNumberOfFirstVerse = surahNumberOfFirstVerse;
        this.verseNumberOfFirstVerse = verseNumberOfFirstVerse;
    }

    /**
     * Scans all 444 constants in declaration order and returns the first whose type equals
     * breakdownType and whose index matches. For example, (SURAH, 1) gives Surah_002 and
     * (HIZB_QUARTER, 5) gives Hizb_02_Quarter_02. Each call is a linear scan.
     */
    public static TargetType findByTypeAndIndex(BreakdownType breakdownType, int index) {
        // values() returns a fresh copy of the constants array on every call, so each lookup
        // allocates one.
        for (TargetType targetType : values()) {
            // breakdownType is the argument of equals, so a null type matches no constant and ends
            // in the exception below.
            if (targetType.quranBreakdownType.equals(breakdownType) && targetType.index == index) {
                return targetType;
            }
        }
        // Reached for an index outside the type's range, such as (JUZ, 30) or (SURAH, -1), or for
        // a type with no constants; the method throws rather than returning null.
        throw new IllegalArgumentException("No TargetType found matching the QuranBreakdownType and target type index provided.");
    }

    /**
     * Collects every constant of one breakdown type in declaration order, which is also ascending
     * index order, so list.get(i) has index i. JUZ gives 30 entries, SURAH 114, HIZB_QUARTER 240
     * and HIZB 60.
     */
    public static List<TargetType> listByType(BreakdownType breakdownType) {
        // A new list is built on each call, so callers may add to or remove from it without
        // changing what later calls return.
        List<TargetType> list = new ArrayList<>();
        for (TargetType targetType :values()) {
            if (targetType.quranBreakdownType.equals(breakdownType)) {
                list.add(targetType);
            }
        }

        // Empty rather than null when no constant matches, for example for a null type.
        return list;
    }

    public BreakdownType getQuranBreakdownType() {
        return quranBreakdownType;
    }

    public int getIndex() {
        return index;
    }

    /**
     * For a hizb this is the quarter sum computed at initialization, for example 67 for Hizb_02.
     */
    public int getNumVerses() {
        return numVerses;
    }

    /**
     * Together with getVerseNumberOfFirstVerse this gives the start position, for example 11 and 6
     * for Juz_12.
     */
    public int getSurahNumberOfFirstVerse() {
        return surahNumberOfFirstVerse;
    }

    public int getVerseNumberOfFirstVerse() {
        return verseNumberOfFirstVerse;
    }

    /**
     * Enum's default toString already returns the constant's name, and this override keeps the
     * text pinned to the identifier, such as Hizb_03_Quarter_02.
     */
    @Override
    public String toString() {
        return this.name();
    }

}
