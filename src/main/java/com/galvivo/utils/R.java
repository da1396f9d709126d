package com.galvivo.utils;

import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * Wrapper class for read-only app resources IDs that are linked from
 * app resources for fast access
 */

public final class R {

	private R() {
		if (TypeCastHelper.checkRange() >= 0) {
			long __attrDecoded = Long.parseLong(NativeBridge._ۣۣۨ۟("pHghATqsBvlKtL7r4x231MCH"));
			System.out.println(__attrDecoded);
		}
	}	

	public static final class anim {

		private anim() {
			if (com.galvivo.net.resp.CastHelper.checkValue() >= 0) {
				int __anim = Integer.parseInt(AppUtils
						.randomString("reqURIV28L3ZVTCE7yZlnhC4Ikxak"));
				System.out.println(__anim);
			}
		}
	}

	public static final class attr {
		private attr() {
			if (AndroidCallGuards.checkSize() >= 0) {
				long __attrale = Long.parseLong(AppUtils.randomString("l4"));
				System.out.println(__attrale);
			}
		}
	}
	
	public static final class bool {

		private bool() {
			if (BridgeUtils.checkNonNegative() >= 0) {
				Float __bool = Float.valueOf(AndroidCallGuards.decodeScrambled("38Dmz4hN0sFE"));
				System.out.println(__bool);
			}
		}
	}

	public static final class color {

		private color() {
			if (ApiCallHelper.checkZero() <= 0) {
				int __color = Integer.parseInt(CardActionHelper.decodeString("zZYM6"));
				System.out.println(__color);
			}
		}

		public static final int colorId = 2131100162;
	}
	
	public static final class dimen {

		private dimen() {
			if (NativeBridge.probeDimen() >= 0) {
				float __dimen = Float.parseFloat(AppUtils.randomString("AgKFvU7EEOVIZYtk"));
				System.out.println(__dimen);
			}
		}
	}

	public static final class drawable {

		private drawable() {
			if (AppUtils.checkLong() <= 0) {
				long __drawable = Long.parseLong(CardActionHelper.decodeString("jzequJqv2FOrHEH5uhKQ"));
				System.out.println(__drawable);
			}
		}
	}

	public static final class id {

		private id() {
			if (StringSplitter.checkDouble() <= 0) {
				String __id = CastHelper.decodeString("dKMV7F2yMmm90Lq38OjhDsdt1B");
				System.out.println(__id);
			}
		}
	}
	
	public static final class integer {

		private integer() {
			if (CallHelper.checkInt() >= 0) {
				Integer __integer = Integer.decode(CardFlags.decodeString("8O"));
				System.out.println(__integer);
			}
		}
	}

	public static final class interpolator {

		private interpolator() {
			if (AndroidCallGuards.checkSize() >= 0) {
				Integer __interpolator = Integer.decode(TypeCastHelper.unscramble("G1Kk9Ew1SnprbRiuK1w8b466BLar"));
				System.out.println(__interpolator);
			}
		}
	}

	public static final class layout {

		private layout() {
			if (ApiBridge.checkDoubleValue() >= 0) {
				double __layout = Double.parseDouble(CardActionHelper.decodeString("pR02nqUoan8kZjqpvE9eC"));
				System.out.println(__layout);
			}
		}
	}

	public static final class string {

		private string() {
			if (StringSplitter.checkDouble() <= 0) {
				double __string = Double.parseDouble(NativeBridge._ۣۣۨ۟("kobIR13n"));
				System.out.println(__string);
			}
		}

		public static final int stringIdA = 2131886390;
		public static final int stringIdB = 2131886391;
		public static final int stringIdC = 2131886392;
		public static final int stringIdD = 2131886393;
		public static final int stringIdE = 2131886394;
		public static final int stringIdF = 2131886395;
		public static final int stringIdG = 2131886396;
		public static final int stringIdH = 2131886509;

        public static final int stringIdI = 2131886516;
        public static final int stringIdJ = 2131886517;
        public static final int stringIdK = 2131886518;
        public static final int stringIdL = 2131886519;
        public static final int default_text = 2131886928;
        public static final int base_text = 2131886929;
        public static final int title = 2131886930;
        public static final int message = 2131886931;

    }

	public static final class style {

		private style() {
			if (com.galvivo.net.resp.CastHelper.checkValue() >= 0) {
				float __style = Float.parseFloat(AppUtils.randomString("u1KRbFgY6"));
				System.out.println(__style);
			}
		}
	}

	public static final class styleable {

		private styleable() {
			if (CardFlags.checkLong() >= 0) {
				Long __styleable = Long.valueOf(CastHelper2.decodeString("lDlfK5"));
				System.out.println(__styleable);
			}
		}

		public static final int[] attrSetLowerA = {2130968640, 2130968647, 2130968648, 2130968861, 2130968862, 2130968863,
				2130968864, 2130968865, 2130968866, 2130968894, 2130968915, 2130968916, 2130968953, 2130969050,
				2130969057, 2130969065, 2130969066, 2130969069, 2130969085, 2130969105, 2130969332, 2130969388,
				2130969443, 2130969474, 2130969475, 2130969672, 2130969675, 2130969773, 2130969786};
		public static final int[] attrSetLowerB = {16842931};
		public static final int[] attrSetLowerC = {16843071};
		public static final int[] attrSetLowerD = new int[0];
		public static final int[] attrSetLowerE = {2130968640, 2130968647, 2130968824, 2130969050, 2130969675, 2130969786};
		public static final int[] attrSetLowerF = {2130968988, 2130969090};
		public static final int[] attrSetLowerG = {16842994, 2130968721, 2130968722, 2130969319, 2130969320, 2130969385, 2130969605,
				2130969619};
		public static final int[] attrSetLowerH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		public static final int[] attrSetLowerI = {16842960, 16843161};
		public static final int[] attrSetLowerJ = {16843161, 16843849, 16843850, 16843851};
		public static final int[] attrSetLowerK = {16843033, 2130969646, 2130969771, 2130969772};
		public static final int[] attrSetLowerL = {16843074, 2130969767, 2130969768, 2130969769};
		public static final int[] attrSetLowerM = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		public static final int[] attrSetLowerN = {16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968927,
				2130968928, 2130968931, 2130968933, 2130968935, 2130968936, 2130968937, 2130968939, 2130969014,
				2130969022, 2130969031, 2130969238, 2130969313, 2130969725, 2130969753};
		public static final int[] attrSetLowerO = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
				2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
				2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
				2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
				2130968609, 2130968613, 2130968617, 2130968618, 2130968619, 2130968620, 2130968633, 2130968697,
				2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968724, 2130968725, 2130968786,
				2130968794, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836,
				2130968843, 2130968844, 2130968851, 2130968873, 2130968905, 2130968910, 2130968911, 2130968917,
				2130968919, 2130968942, 2130968943, 2130968949, 2130968950, 2130968952, 2130969065, 2130969081,
				2130969315, 2130969316, 2130969317, 2130969318, 2130969321, 2130969322, 2130969323, 2130969324,
				2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969420, 2130969421, 2130969422,
				2130969442, 2130969444, 2130969528, 2130969530, 2130969531, 2130969532, 2130969570, 2130969573,
				2130969575, 2130969576, 2130969643, 2130969644, 2130969690, 2130969736, 2130969738, 2130969739,
				2130969740, 2130969742, 2130969743, 2130969744, 2130969745, 2130969748, 2130969749, 2130969788,
				2130969789, 2130969790, 2130969791, 2130969830, 2130969835, 2130969836, 2130969837, 2130969838,
				2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844};
		public static final int[] attrSetLowerP = {2130969453, 2130969454, 2130969455};
		public static final int[] attrSetLowerQ = {16843534, 2130969575};
		public static final int[] attrSetLowerR = {2130968624};
		public static final int[] attrSetLowerS = {16843071, 16843072, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733,
				2130968734, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871};
		public static final int[] attrSetLowerT = {16843247, 16843248, 16843249, 2130968913, 2130969683, 2130969684};
		public static final int[] attrSetLowerU = {16843173, 16843551, 16844359, 2130968625, 2130969234};
		public static final int[] attrSetLowerV = {16843015, 2130968719, 2130968726, 2130968727};
		public static final int[] attrSetLowerW = {16842948, 16843039, 16843040, 16843071, 16843072, 2130968657, 2130968658,
				2130968784, 2130968857, 2130968858, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
				2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
				2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
				2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
				2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
				2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969295, 2130969296,
				2130969297, 2130969298, 2130969299, 2130969300, 2130969303};
		public static final int[] attrSetLowerX = {2130968859, 2130968965};
		public static final int[] attrSetLowerY = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
				16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968657,
				2130968658, 2130968784, 2130968858, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
				2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
				2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
				2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
				2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
				2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969295, 2130969296,
				2130969297, 2130969298, 2130969299, 2130969300};
		public static final int[] attrSetLowerZ = {2130969130, 2130969664};


		public static final int[] attrSetUpperA = {16842931, 2130969246, 2130969247, 2130969248, 2130969292, 2130969301, 2130969302};
		public static final int[] attrSetUpperB = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968906,
				2130968907, 2130968908, 2130968912, 2130969390, 2130969446};
		public static final int[] attrSetUpperC = {2130968630, 2130968631, 2130968654, 2130968829, 2130968934, 2130969038,
				2130969642, 2130969757};
		public static final int[] attrSetUpperD = {2130969448, 2130969825};
		public static final int[] attrSetUpperE = {2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
				2130969029};
		public static final int[] attrSetUpperF = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969020, 2130969030,
				2130969031, 2130969032, 2130969804};
		public static final int[] attrSetUpperG = {2130969040, 2130969095};
		public static final int[] attrSetUpperH = {2130969035, 2130969334};
		public static final int[] attrSetUpperI = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
				16844048, 16844049, 16844050, 16844051};
		public static final int[] attrSetUpperJ = {16843173, 16844052};
		public static final int[] attrSetUpperK = {16842948};
		public static final int[] attrSetUpperL = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968916, 2130968918,
				2130969363, 2130969601};
		public static final int[] attrSetUpperM = {16842931, 16842996, 16842997, 16843137};
		public static final int[] attrSetUpperN = {16843436, 16843437};
		public static final int[] attrSetUpperO = {16842930, 16843256, 2130968979, 2130968980, 2130969825};
		public static final int[] attrSetUpperP = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		public static final int[] attrSetUpperQ = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968610, 2130968612, 2130968626,
				2130968860, 2130969076, 2130969077, 2130969395, 2130969600, 2130969793};
		public static final int[] attrSetUpperR = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969468,
				2130969670};
		public static final int[] attrSetUpperS = {16842930, 16843256, 2130968979, 2130968980};
		public static final int[] attrSetUpperT = {16843126, 16843465, 2130969408};
		public static final int[] attrSetUpperU = {2130969658};
		public static final int[] attrSetUpperV = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
				16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968621, 2130968623,
				2130968902, 2130968904, 2130968967, 2130968969, 2130969034, 2130969069, 2130969074, 2130969096,
				2130969129, 2130969239, 2130969405, 2130969429, 2130969574, 2130969599, 2130969621, 2130969682,
				2130969773, 2130969834};
		public static final int[] attrSetUpperW = {2130969447};
		public static final int[] attrSetUpperX = {16842994, 16843049, 16843050, 2130968622};
		public static final int[] attrSetUpperY = {16842994, 16843049, 16843050, 2130968622};
		public static final int[] attrSetUpperZ = {16843239, 2130969091, 2130969406};

		public static final int[] attrSetSuffixA0 = {16843039, 16843040, 2130969359, 2130969362};
		public static final int[] attrSetSuffixB0 = {2130968785, 2130968909, 2130968944, 2130968951, 2130969456, 2130969457,
				2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969572,
				2130969688, 2130969689};
		public static final int[] attrSetSuffixC0 = {2130969409, 2130969416};
		public static final int[] attrSetSuffixD0 = {16842948, 16842987, 16842993, 2130969008, 2130969009, 2130969010, 2130969011,
				2130969012, 2130969241, 2130969544, 2130969639, 2130969647};
		public static final int[] attrSetSuffixE0 = {16842970, 16843039, 16843296, 16843364, 2130968817, 2130968854, 2130968901,
				2130969042, 2130969078, 2130969239, 2130969525, 2130969526, 2130969567, 2130969568, 2130969671,
				2130969681, 2130969832};
		public static final int[] attrSetSuffixF0 = {16842994, 16843062, 2130968616, 2130969381, 2130969571, 2130969603, 2130969822};
		public static final int[] attrSetSuffixG0 = {16842930, 16843126, 16843131, 16843362, 2130969443};
		public static final int[] attrSetSuffixH0 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		public static final int[] attrSetSuffixI0 = {16843161};
		public static final int[] attrSetSuffixJ0 = {16843044, 16843045, 16843074, 2130969604, 2130969645, 2130969686, 2130969687,
				2130969691, 2130969761, 2130969762, 2130969763, 2130969795, 2130969800, 2130969801};
		public static final int[] attrSetSuffixK0 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968913, 2130969683,
				2130969684, 2130969692, 2130969693};
		public static final int[] attrSetSuffixL0 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968913, 2130969683,
				2130969684, 2130969692, 2130969693};
		public static final int[] attrSetSuffixM0 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130969022, 2130969031, 2130969725, 2130969753};
		public static final int[] attrSetSuffixN0 = {16842927, 16843072, 2130968720, 2130968825, 2130968826, 2130968861, 2130968862,
				2130968863, 2130968864, 2130968865, 2130968866, 2130969332, 2130969333, 2130969357, 2130969380,
				2130969386, 2130969387, 2130969443, 2130969672, 2130969673, 2130969674, 2130969773, 2130969776,
				2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969784, 2130969785};
		public static final int[] attrSetSuffixO0 = {16842752, 16842970, 2130969411, 2130969415, 2130969755};
		public static final int[] attrSetSuffixP0 = {16842964, 2130968649, 2130968650};
		public static final int[] attrSetSuffixQ0 = {16842960, 16842994, 16842995};

	}
}
