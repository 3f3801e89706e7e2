/*
 * Holds integer resource identifiers, grouped by resource kind into eight nested constant-only
 * classes: attributes, booleans, colors, dimensions, drawables, ids, integers and strings. Nothing
 * here has methods, instances or mutable state, so there is no call order to respect; values are
 * reached as qualified static fields such as R2.color.a. The annotation on each field lets Android
 * lint flag an identifier passed where a different resource kind is expected, and it has no effect
 * on the value at run time. Every field is a static final int set from a literal, which makes each
 * one a compile-time constant. Within each nested class the values run one apart in a fixed naming
 * order, and the eight classes occupy disjoint ascending ranges, so no two fields in the file
 * share a value.
 */
package anda.travel.base;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The outer class declares no fields or methods of its own and only scopes the nested holders.
 * Because every member is a constant variable, these ids can appear where Java demands constants,
 * such as annotation arguments and case labels in a switch. Java copies a constant's number into
 * each class that uses it, so a changed value here only reaches callers once they are recompiled.
 * A caller compiled earlier keeps the old number.
 */
public final class R2 {
    /**
     * Attribute identifiers: 304 fields from 2130968577 to 2130968880, a count that checks as
     * 2130968880 - 2130968577 + 1 = 304. Values follow the naming sequence a..z, A..Z, then
     * two-letter names grouped by first letter (aa..az, aA..aZ, ba..bz, bA..bZ and so on), ending
     * at eR. The source lists fields in sorted name order instead, so source position says nothing
     * about a field's value.
     */
    public final static class attr {
        /**
         * The uppercase single letters come straight after the lowercase ones. A = 2130968603 is
         * one past z = 2130968602, and Z closes the run at 2130968628.
         */
        @AttrRes public static final int A = 2130968603;
        @AttrRes public static final int B = 2130968604;
        @AttrRes public static final int C = 2130968605;
        @AttrRes public static final int D = 2130968606;
        @AttrRes public static final int E = 2130968607;
        @AttrRes public static final int F = 2130968608;
        @AttrRes public static final int G = 2130968609;
        @AttrRes public static final int H = 2130968610;
        @AttrRes public static final int I = 2130968611;
        @AttrRes public static final int J = 2130968612;
        @AttrRes public static final int K = 2130968613;
        @AttrRes public static final int L = 2130968614;
        @AttrRes public static final int M = 2130968615;
        @AttrRes public static final int N = 2130968616;
        @AttrRes public static final int O = 2130968617;
        @AttrRes public static final int P = 2130968618;
        @AttrRes public static final int Q = 2130968619;
        @AttrRes public static final int R = 2130968620;
        @AttrRes public static final int S = 2130968621;
        @AttrRes public static final int T = 2130968622;
        @AttrRes public static final int U = 2130968623;
        @AttrRes public static final int V = 2130968624;
        @AttrRes public static final int W = 2130968625;
        @AttrRes public static final int X = 2130968626;
        @AttrRes public static final int Y = 2130968627;
        @AttrRes public static final int Z = 2130968628;
        /**
         * a carries the lowest attribute value, 2130968577, even though it is listed after Z. z
         * ends at 2130968602, so the 26 lowercase single letters fill the first 26 slots of the
         * range.
         */
        @AttrRes public static final int a = 2130968577;
        /**
         * Each full two-letter prefix uses 52 consecutive values: 26 lowercase second letters,
         * then 26 uppercase. Here aA = 2130968655 follows az = 2130968654, and aZ ends the
         * a-prefix block at 2130968680.
         */
        @AttrRes public static final int aA = 2130968655;
        @AttrRes public static final int aB = 2130968656;
        @AttrRes public static final int aC = 2130968657;
        @AttrRes public static final int aD = 2130968658;
        @AttrRes public static final int aE = 2130968659;
        @AttrRes public static final int aF = 2130968660;
        @AttrRes public static final int aG = 2130968661;
        @AttrRes public static final int aH = 2130968662;
        @AttrRes public static final int aI = 2130968663;
        @AttrRes public static final int aJ = 2130968664;
        @AttrRes public static final int aK = 2130968665;
        @AttrRes public static final int aL = 2130968666;
        @AttrRes public static final int aM = 2130968667;
        @AttrRes public static final int aN = 2130968668;
        @AttrRes public static final int aO = 2130968669;
        @AttrRes public static final int aP = 2130968670;
        @AttrRes public static final int aQ = 2130968671;
        @AttrRes public static final int aR = 2130968672;
        @AttrRes public static final int aS = 2130968673;
        @AttrRes public static final int aT = 2130968674;
        @AttrRes public static final int aU = 2130968675;
        @AttrRes public static final int aV = 2130968676;
        @AttrRes public static final int aW = 2130968677;
        @AttrRes public static final int aX = 2130968678;
        @AttrRes public static final int aY = 2130968679;
        @AttrRes public static final int aZ = 2130968680;
        /**
         * Two-letter names pick up where single letters stop: aa = 2130968629 is one past Z =
         * 2130968628.
         */
        @AttrRes public static final int aa = 2130968629;
        @AttrRes public static final int ab = 2130968630;
        @AttrRes public static final int ac = 2130968631;
        @AttrRes public static final int ad = 2130968632;
        @AttrRes public static final int ae = 2130968633;
        @AttrRes public static final int af = 2130968634;
        @AttrRes public static final int ag = 2130968635;
        @AttrRes public static final int ah = 2130968636;
        @AttrRes public static final int ai = 2130968637;
        @AttrRes public static final int aj = 2130968638;
        @AttrRes public static final int ak = 2130968639;
        @AttrRes public static final int al = 2130968640;
        @AttrRes public static final int am = 2130968641;
        @AttrRes public static final int an = 2130968642;
        @AttrRes public static final int ao = 2130968643;
        @AttrRes public static final int ap = 2130968644;
        @AttrRes public static final int aq = 2130968645;
        @AttrRes public static final int ar = 2130968646;
        @AttrRes public static final int as = 2130968647;
        @AttrRes public static final int at = 2130968648;
        @AttrRes public static final int au = 2130968649;
        @AttrRes public static final int av = 2130968650;
        @AttrRes public static final int aw = 2130968651;
        @AttrRes public static final int ax = 2130968652;
        @AttrRes public static final int ay = 2130968653;
        @AttrRes public static final int az = 2130968654;
        @AttrRes public static final int b = 2130968578;
        /**
         * The b-prefixed block spans 52 values. ba..bz run from 2130968681 to 2130968706, then
         * bA..bZ from 2130968707 to 2130968732. That makes bA the 27th of its block although it is
         * listed first.
         */
        @AttrRes public static final int bA = 2130968707;
        @AttrRes public static final int bB = 2130968708;
        @AttrRes public static final int bC = 2130968709;
        @AttrRes public static final int bD = 2130968710;
        @AttrRes public static final int bE = 2130968711;
        @AttrRes public static final int bF = 2130968712;
        @AttrRes public static final int bG = 2130968713;
        @AttrRes public static final int bH = 2130968714;
        @AttrRes public static final int bI = 2130968715;
        @AttrRes public static final int bJ = 2130968716;
        @AttrRes public static final int bK = 2130968717;
        @AttrRes public static final int bL = 2130968718;
        @AttrRes public static final int bM = 2130968719;
        @AttrRes public static final int bN = 2130968720;
        @AttrRes public static final int bO = 2130968721;
        @AttrRes public static final int bP = 2130968722;
        @AttrRes public static final int bQ = 2130968723;
        @AttrRes public static final int bR = 2130968724;
        @AttrRes public static final int bS = 2130968725;
        @AttrRes public static final int bT = 2130968726;
        @AttrRes public static final int bU = 2130968727;
        @AttrRes public static final int bV = 2130968728;
        @AttrRes public static final int bW = 2130968729;
        @AttrRes public static final int bX = 2130968730;
        @AttrRes public static final int bY = 2130968731;
        @AttrRes public static final int bZ = 2130968732;
        @AttrRes public static final int ba = 2130968681;
        @AttrRes public static final int bb = 2130968682;
        @AttrRes public static final int bc = 2130968683;
        @AttrRes public static final int bd = 2130968684;
        @AttrRes public static final int be = 2130968685;
        @AttrRes public static final int bf = 2130968686;
        @AttrRes public static final int bg = 2130968687;
        @AttrRes public static final int bh = 2130968688;
        @AttrRes public static final int bi = 2130968689;
        @AttrRes public static final int bj = 2130968690;
        @AttrRes public static final int bk = 2130968691;
        @AttrRes public static final int bl = 2130968692;
        @AttrRes public static final int bm = 2130968693;
        @AttrRes public static final int bn = 2130968694;
        @AttrRes public static final int bo = 2130968695;
        @AttrRes public static final int bp = 2130968696;
        @AttrRes public static final int bq = 2130968697;
        @AttrRes public static final int br = 2130968698;
        @AttrRes public static final int bs = 2130968699;
        @AttrRes public static final int bt = 2130968700;
        @AttrRes public static final int bu = 2130968701;
        @AttrRes public static final int bv = 2130968702;
        @AttrRes public static final int bw = 2130968703;
        @AttrRes public static final int bx = 2130968704;
        @AttrRes public static final int by = 2130968705;
        @AttrRes public static final int bz = 2130968706;
        @AttrRes public static final int c = 2130968579;
        /**
         * The c-prefixed block follows on without a gap: ca = 2130968733 is one past bZ =
         * 2130968732. cA..cZ run from 2130968759 to 2130968784, directly after cz = 2130968758.
         */
        @AttrRes public static final int cA = 2130968759;
        @AttrRes public static final int cB = 2130968760;
        @AttrRes public static final int cC = 2130968761;
        @AttrRes public static final int cD = 2130968762;
        @AttrRes public static final int cE = 2130968763;
        @AttrRes public static final int cF = 2130968764;
        @AttrRes public static final int cG = 2130968765;
        @AttrRes public static final int cH = 2130968766;
        @AttrRes public static final int cI = 2130968767;
        @AttrRes public static final int cJ = 2130968768;
        @AttrRes public static final int cK = 2130968769;
        @AttrRes public static final int cL = 2130968770;
        @AttrRes public static final int cM = 2130968771;
        @AttrRes public static final int cN = 2130968772;
        @AttrRes public static final int cO = 2130968773;
        @AttrRes public static final int cP = 2130968774;
        @AttrRes public static final int cQ = 2130968775;
        @AttrRes public static final int cR = 2130968776;
        @AttrRes public static final int cS = 2130968777;
        @AttrRes public static final int cT = 2130968778;
        @AttrRes public static final int cU = 2130968779;
        @AttrRes public static final int cV = 2130968780;
        @AttrRes public static final int cW = 2130968781;
        @AttrRes public static final int cX = 2130968782;
        @AttrRes public static final int cY = 2130968783;
        @AttrRes public static final int cZ = 2130968784;
        @AttrRes public static final int ca = 2130968733;
        @AttrRes public static final int cb = 2130968734;
        @AttrRes public static final int cc = 2130968735;
        @AttrRes public static final int cd = 2130968736;
        @AttrRes public static final int ce = 2130968737;
        @AttrRes public static final int cf = 2130968738;
        @AttrRes public static final int cg = 2130968739;
        @AttrRes public static final int ch = 2130968740;
        @AttrRes public static final int ci = 2130968741;
        @AttrRes public static final int cj = 2130968742;
        @AttrRes public static final int ck = 2130968743;
        @AttrRes public static final int cl = 2130968744;
        @AttrRes public static final int cm = 2130968745;
        @AttrRes public static final int cn = 2130968746;
        @AttrRes public static final int co = 2130968747;
        @AttrRes public static final int cp = 2130968748;
        @AttrRes public static final int cq = 2130968749;
        @AttrRes public static final int cr = 2130968750;
        @AttrRes public static final int cs = 2130968751;
        @AttrRes public static final int ct = 2130968752;
        @AttrRes public static final int cu = 2130968753;
        @AttrRes public static final int cv = 2130968754;
        @AttrRes public static final int cw = 2130968755;
        @AttrRes public static final int cx = 2130968756;
        @AttrRes public static final int cy = 2130968757;
        @AttrRes public static final int cz = 2130968758;
        @AttrRes public static final int d = 2130968580;
        /**
         * The d-prefixed block covers 2130968785 (da) to 2130968836 (dZ). The uppercase half
         * starts with dA = 2130968811, one past dz = 2130968810.
         */
        @AttrRes public static final int dA = 2130968811;
        @AttrRes public static final int dB = 2130968812;
        @AttrRes public static final int dC = 2130968813;
        @AttrRes public static final int dD = 2130968814;
        @AttrRes public static final int dE = 2130968815;
        @AttrRes public static final int dF = 2130968816;
        @AttrRes public static final int dG = 2130968817;
        @AttrRes public static final int dH = 2130968818;
        @AttrRes public static final int dI = 2130968819;
        @AttrRes public static final int dJ = 2130968820;
        @AttrRes public static final int dK = 2130968821;
        @AttrRes public static final int dL = 2130968822;
        @AttrRes public static final int dM = 2130968823;
        @AttrRes public static final int dN = 2130968824;
        @AttrRes public static final int dO = 2130968825;
        @AttrRes public static final int dP = 2130968826;
        @AttrRes public static final int dQ = 2130968827;
        @AttrRes public static final int dR = 2130968828;
        @AttrRes public static final int dS = 2130968829;
        @AttrRes public static final int dT = 2130968830;
        @AttrRes public static final int dU = 2130968831;
        @AttrRes public static final int dV = 2130968832;
        @AttrRes public static final int dW = 2130968833;
        @AttrRes public static final int dX = 2130968834;
        @AttrRes public static final int dY = 2130968835;
        @AttrRes public static final int dZ = 2130968836;
        @AttrRes public static final int da = 2130968785;
        @AttrRes public static final int db = 2130968786;
        @AttrRes public static final int dc = 2130968787;
        @AttrRes public static final int dd = 2130968788;
        @AttrRes public static final int de = 2130968789;
        @AttrRes public static final int df = 2130968790;
        @AttrRes public static final int dg = 2130968791;
        @AttrRes public static final int dh = 2130968792;
        @AttrRes public static final int di = 2130968793;
        @AttrRes public static final int dj = 2130968794;
        @AttrRes public static final int dk = 2130968795;
        @AttrRes public static final int dl = 2130968796;
        @AttrRes public static final int dm = 2130968797;
        @AttrRes public static final int dn = 2130968798;
        /**
         * The field named doo fills the slot between dn (2130968798) and dp (2130968800). This
         * keeps the d run free of gaps, so it counts as one of the 26 lowercase-second names of
         * that block.
         */
        @AttrRes public static final int doo = 2130968799;
        @AttrRes public static final int dp = 2130968800;
        @AttrRes public static final int dq = 2130968801;
        @AttrRes public static final int dr = 2130968802;
        @AttrRes public static final int ds = 2130968803;
        @AttrRes public static final int dt = 2130968804;
        @AttrRes public static final int du = 2130968805;
        @AttrRes public static final int dv = 2130968806;
        @AttrRes public static final int dw = 2130968807;
        @AttrRes public static final int dx = 2130968808;
        @AttrRes public static final int dy = 2130968809;
        @AttrRes public static final int dz = 2130968810;
        @AttrRes public static final int e = 2130968581;
        /**
         * The e block is the only partial one. ea..ez run from 2130968837 to 2130968862, while the
         * uppercase half stops after 18 names, eA = 2130968863 through eR = 2130968880. eR
         * therefore holds the highest attribute value.
         */
        @AttrRes public static final int eA = 2130968863;
        @AttrRes public static final int eB = 2130968864;
        @AttrRes public static final int eC = 2130968865;
        @AttrRes public static final int eD = 2130968866;
        @AttrRes public static final int eE = 2130968867;
        @AttrRes public static final int eF = 2130968868;
        @AttrRes public static final int eG = 2130968869;
        @AttrRes public static final int eH = 2130968870;
        @AttrRes public static final int eI = 2130968871;
        @AttrRes public static final int eJ = 2130968872;
        @AttrRes public static final int eK = 2130968873;
        @AttrRes public static final int eL = 2130968874;
        @AttrRes public static final int eM = 2130968875;
        @AttrRes public static final int eN = 2130968876;
        @AttrRes public static final int eO = 2130968877;
        @AttrRes public static final int eP = 2130968878;
        @AttrRes public static final int eQ = 2130968879;
        @AttrRes public static final int eR = 2130968880;
        /**
         * ea = 2130968837 is one past dZ = 2130968836, continuing the attribute run across the
         * prefix change.
         */
        @AttrRes public static final int ea = 2130968837;
        @AttrRes public static final int eb = 2130968838;
        @AttrRes public static final int ec = 2130968839;
        @AttrRes public static final int ed = 2130968840;
        @AttrRes public static final int ee = 2130968841;
        @AttrRes public static final int ef = 2130968842;
        @AttrRes public static final int eg = 2130968843;
        @AttrRes public static final int eh = 2130968844;
        @AttrRes public static final int ei = 2130968845;
        @AttrRes public static final int ej = 2130968846;
        @AttrRes public static final int ek = 2130968847;
        @AttrRes public static final int el = 2130968848;
        @AttrRes public static final int em = 2130968849;
        @AttrRes public static final int en = 2130968850;
        @AttrRes public static final int eo = 2130968851;
        @AttrRes public static final int ep = 2130968852;
        @AttrRes public static final int eq = 2130968853;
        @AttrRes public static final int er = 2130968854;
        @AttrRes public static final int es = 2130968855;
        @AttrRes public static final int et = 2130968856;
        @AttrRes public static final int eu = 2130968857;
        @AttrRes public static final int ev = 2130968858;
        @AttrRes public static final int ew = 2130968859;
        @AttrRes public static final int ex = 2130968860;
        @AttrRes public static final int ey = 2130968861;
        @AttrRes public static final int ez = 2130968862;
        /**
         * The remaining single lowercase letters keep the one-apart spacing from e = 2130968581: f
         * = 2130968582 up to z = 2130968602.
         */
        @AttrRes public static final int f = 2130968582;
        @AttrRes public static final int g = 2130968583;
        @AttrRes public static final int h = 2130968584;
        @AttrRes public static final int i = 2130968585;
        @AttrRes public static final int j = 2130968586;
        @AttrRes public static final int k = 2130968587;
        @AttrRes public static final int l = 2130968588;
        @AttrRes public static final int m = 2130968589;
        @AttrRes public static final int n = 2130968590;
        @AttrRes public static final int o = 2130968591;
        @AttrRes public static final int p = 2130968592;
        @AttrRes public static final int q = 2130968593;
        @AttrRes public static final int r = 2130968594;
        @AttrRes public static final int s = 2130968595;
        @AttrRes public static final int t = 2130968596;
        @AttrRes public static final int u = 2130968597;
        @AttrRes public static final int v = 2130968598;
        @AttrRes public static final int w = 2130968599;
        @AttrRes public static final int x = 2130968600;
        @AttrRes public static final int y = 2130968601;
        @AttrRes public static final int z = 2130968602;
    }

    /**
     * Boolean resource identifiers, eight fields a..h, running from 2131034113 to 2131034120 one
     * apart. Each is an id to look a boolean up by, not the boolean itself. The range sits above
     * the attribute range (which ends at 2130968880) and below the colors.
     */
    public final static class bool {
        @BoolRes public static final int a = 2131034113;
        @BoolRes public static final int b = 2131034114;
        @BoolRes public static final int c = 2131034115;
        @BoolRes public static final int d = 2131034116;
        @BoolRes public static final int e = 2131034117;
        @BoolRes public static final int f = 2131034118;
        @BoolRes public static final int g = 2131034119;
        @BoolRes public static final int h = 2131034120;
    }

    /**
     * Color resource identifiers: 136 fields from 2131099649 to 2131099784, numbered in the order
     * a..z, A..Z, aa..az, aA..aZ, ba..bz, bA..bF. ColorRes marks each one as the id of a color
     * resource, not a packed color value. The actual color therefore comes from resolving the id
     * through the app's resources.
     */
    public final static class color {
        /**
         * The uppercase run continues straight from the lowercase one: A = 2131099675 is one past
         * z = 2131099674, and Z reaches 2131099700.
         */
        @ColorRes public static final int A = 2131099675;
        @ColorRes public static final int B = 2131099676;
        @ColorRes public static final int C = 2131099677;
        @ColorRes public static final int D = 2131099678;
        @ColorRes public static final int E = 2131099679;
        @ColorRes public static final int F = 2131099680;
        @ColorRes public static final int G = 2131099681;
        @ColorRes public static final int H = 2131099682;
        @ColorRes public static final int I = 2131099683;
        @ColorRes public static final int J = 2131099684;
        @ColorRes public static final int K = 2131099685;
        @ColorRes public static final int L = 2131099686;
        @ColorRes public static final int M = 2131099687;
        @ColorRes public static final int N = 2131099688;
        @ColorRes public static final int O = 2131099689;
        @ColorRes public static final int P = 2131099690;
        @ColorRes public static final int Q = 2131099691;
        @ColorRes public static final int R = 2131099692;
        @ColorRes public static final int S = 2131099693;
        @ColorRes public static final int T = 2131099694;
        @ColorRes public static final int U = 2131099695;
        @ColorRes public static final int V = 2131099696;
        @ColorRes public static final int W = 2131099697;
        @ColorRes public static final int X = 2131099698;
        @ColorRes public static final int Y = 2131099699;
        @ColorRes public static final int Z = 2131099700;
        /**
         * a holds the lowest color value, 2131099649, although sorted name order lists it after Z.
         */
        @ColorRes public static final int a = 2131099649;
        /**
         * aA..aZ take 2131099727 to 2131099752, directly after az = 2131099726.
         */
        @ColorRes public static final int aA = 2131099727;
        @ColorRes public static final int aB = 2131099728;
        @ColorRes public static final int aC = 2131099729;
        @ColorRes public static final int aD = 2131099730;
        @ColorRes public static final int aE = 2131099731;
        @ColorRes public static final int aF = 2131099732;
        @ColorRes public static final int aG = 2131099733;
        @ColorRes public static final int aH = 2131099734;
        @ColorRes public static final int aI = 2131099735;
        @ColorRes public static final int aJ = 2131099736;
        @ColorRes public static final int aK = 2131099737;
        @ColorRes public static final int aL = 2131099738;
        @ColorRes public static final int aM = 2131099739;
        @ColorRes public static final int aN = 2131099740;
        @ColorRes public static final int aO = 2131099741;
        @ColorRes public static final int aP = 2131099742;
        @ColorRes public static final int aQ = 2131099743;
        @ColorRes public static final int aR = 2131099744;
        @ColorRes public static final int aS = 2131099745;
        @ColorRes public static final int aT = 2131099746;
        @ColorRes public static final int aU = 2131099747;
        @ColorRes public static final int aV = 2131099748;
        @ColorRes public static final int aW = 2131099749;
        @ColorRes public static final int aX = 2131099750;
        @ColorRes public static final int aY = 2131099751;
        @ColorRes public static final int aZ = 2131099752;
        /**
         * aa = 2131099701 follows Z = 2131099700, opening the two-letter color names.
         */
        @ColorRes public static final int aa = 2131099701;
        @ColorRes public static final int ab = 2131099702;
        @ColorRes public static final int ac = 2131099703;
        @ColorRes public static final int ad = 2131099704;
        @ColorRes public static final int ae = 2131099705;
        @ColorRes public static final int af = 2131099706;
        @ColorRes public static final int ag = 2131099707;
        @ColorRes public static final int ah = 2131099708;
        @ColorRes public static final int ai = 2131099709;
        @ColorRes public static final int aj = 2131099710;
        @ColorRes public static final int ak = 2131099711;
        @ColorRes public static final int al = 2131099712;
        @ColorRes public static final int am = 2131099713;
        @ColorRes public static final int an = 2131099714;
        @ColorRes public static final int ao = 2131099715;
        @ColorRes public static final int ap = 2131099716;
        @ColorRes public static final int aq = 2131099717;
        @ColorRes public static final int ar = 2131099718;
        @ColorRes public static final int as = 2131099719;
        @ColorRes public static final int at = 2131099720;
        @ColorRes public static final int au = 2131099721;
        @ColorRes public static final int av = 2131099722;
        @ColorRes public static final int aw = 2131099723;
        @ColorRes public static final int ax = 2131099724;
        @ColorRes public static final int ay = 2131099725;
        @ColorRes public static final int az = 2131099726;
        @ColorRes public static final int b = 2131099650;
        /**
         * bA..bF, 2131099779 to 2131099784, is the last and shortest color run, so bF holds the
         * highest color id. 136 checks as 2131099784 - 2131099649 + 1.
         */
        @ColorRes public static final int bA = 2131099779;
        @ColorRes public static final int bB = 2131099780;
        @ColorRes public static final int bC = 2131099781;
        @ColorRes public static final int bD = 2131099782;
        @ColorRes public static final int bE = 2131099783;
        @ColorRes public static final int bF = 2131099784;
        /**
         * ba..bz take 2131099753 to 2131099778, directly after aZ = 2131099752.
         */
        @ColorRes public static final int ba = 2131099753;
        @ColorRes public static final int bb = 2131099754;
        @ColorRes public static final int bc = 2131099755;
        @ColorRes public static final int bd = 2131099756;
        @ColorRes public static final int be = 2131099757;
        @ColorRes public static final int bf = 2131099758;
        @ColorRes public static final int bg = 2131099759;
        @ColorRes public static final int bh = 2131099760;
        @ColorRes public static final int bi = 2131099761;
        @ColorRes public static final int bj = 2131099762;
        @ColorRes public static final int bk = 2131099763;
        @ColorRes public static final int bl = 2131099764;
        @ColorRes public static final int bm = 2131099765;
        @ColorRes public static final int bn = 2131099766;
        @ColorRes public static final int bo = 2131099767;
        @ColorRes public static final int bp = 2131099768;
        @ColorRes public static final int bq = 2131099769;
        @ColorRes public static final int br = 2131099770;
        @ColorRes public static final int bs = 2131099771;
        @ColorRes public static final int bt = 2131099772;
        @ColorRes public static final int bu = 2131099773;
        @ColorRes public static final int bv = 2131099774;
        @ColorRes public static final int bw = 2131099775;
        @ColorRes public static final int bx = 2131099776;
        @ColorRes public static final int by = 2131099777;
        @ColorRes public static final int bz = 2131099778;
        @ColorRes public static final int c = 2131099651;
        @ColorRes public static final int d = 2131099652;
        @ColorRes public static final int e = 2131099653;
        @ColorRes public static final int f = 2131099654;
        @ColorRes public static final int g = 2131099655;
        @ColorRes public static final int h = 2131099656;
        @ColorRes public static final int i = 2131099657;
        @ColorRes public static final int j = 2131099658;
        @ColorRes public static final int k = 2131099659;
        @ColorRes public static final int l = 2131099660;
        @ColorRes public static final int m = 2131099661;
        @ColorRes public static final int n = 2131099662;
        @ColorRes public static final int o = 2131099663;
        @ColorRes public static final int p = 2131099664;
        @ColorRes public static final int q = 2131099665;
        @ColorRes public static final int r = 2131099666;
        @ColorRes public static final int s = 2131099667;
        @ColorRes public static final int t = 2131099668;
        @ColorRes public static final int u = 2131099669;
        @ColorRes public static final int v = 2131099670;
        @ColorRes public static final int w = 2131099671;
        @ColorRes public static final int x = 2131099672;
        @ColorRes public static final int y = 2131099673;
        @ColorRes public static final int z = 2131099674;
    }

    /**
     * Dimension resource identifiers: 145 fields from 2131230721 to 2131230865, in the same naming
     * order and ending at bO. Each is the id of a dimension resource rather than a size, so a size
     * only comes from looking the id up. The count checks as 2131230865 - 2131230721 + 1 = 145.
     */
    public final static class dimen {
        /**
         * A = 2131230747 is one past z = 2131230746, and Z ends the uppercase run at 2131230772.
         */
        @DimenRes public static final int A = 2131230747;
        @DimenRes public static final int B = 2131230748;
        @DimenRes public static final int C = 2131230749;
        @DimenRes public static final int D = 2131230750;
        @DimenRes public static final int E = 2131230751;
        @DimenRes public static final int F = 2131230752;
        @DimenRes public static final int G = 2131230753;
        @DimenRes public static final int H = 2131230754;
        @DimenRes public static final int I = 2131230755;
        @DimenRes public static final int J = 2131230756;
        @DimenRes public static final int K = 2131230757;
        @DimenRes public static final int L = 2131230758;
        @DimenRes public static final int M = 2131230759;
        @DimenRes public static final int N = 2131230760;
        @DimenRes public static final int O = 2131230761;
        @DimenRes public static final int P = 2131230762;
        @DimenRes public static final int Q = 2131230763;
        @DimenRes public static final int R = 2131230764;
        @DimenRes public static final int S = 2131230765;
        @DimenRes public static final int T = 2131230766;
        @DimenRes public static final int U = 2131230767;
        @DimenRes public static final int V = 2131230768;
        @DimenRes public static final int W = 2131230769;
        @DimenRes public static final int X = 2131230770;
        @DimenRes public static final int Y = 2131230771;
        @DimenRes public static final int Z = 2131230772;
        /**
         * a holds the lowest dimension value, 2131230721.
         */
        @DimenRes public static final int a = 2131230721;
        @DimenRes public static final int aA = 2131230799;
        @DimenRes public static final int aB = 2131230800;
        @DimenRes public static final int aC = 2131230801;
        @DimenRes public static final int aD = 2131230802;
        @DimenRes public static final int aE = 2131230803;
        @DimenRes public static final int aF = 2131230804;
        @DimenRes public static final int aG = 2131230805;
        @DimenRes public static final int aH = 2131230806;
        @DimenRes public static final int aI = 2131230807;
        @DimenRes public static final int aJ = 2131230808;
        @DimenRes public static final int aK = 2131230809;
        @DimenRes public static final int aL = 2131230810;
        @DimenRes public static final int aM = 2131230811;
        @DimenRes public static final int aN = 2131230812;
        @DimenRes public static final int aO = 2131230813;
        @DimenRes public static final int aP = 2131230814;
        @DimenRes public static final int aQ = 2131230815;
        @DimenRes public static final int aR = 2131230816;
        @DimenRes public static final int aS = 2131230817;
        @DimenRes public static final int aT = 2131230818;
        @DimenRes public static final int aU = 2131230819;
        @DimenRes public static final int aV = 2131230820;
        @DimenRes public static final int aW = 2131230821;
        @DimenRes public static final int aX = 2131230822;
        @DimenRes public static final int aY = 2131230823;
        @DimenRes public static final int aZ = 2131230824;
        /**
         * aa = 2131230773 follows Z = 2131230772, and az reaches 2131230798 before aA takes
         * 2131230799.
         */
        @DimenRes public static final int aa = 2131230773;
        @DimenRes public static final int ab = 2131230774;
        @DimenRes public static final int ac = 2131230775;
        @DimenRes public static final int ad = 2131230776;
        @DimenRes public static final int ae = 2131230777;
        @DimenRes public static final int af = 2131230778;
        @DimenRes public static final int ag = 2131230779;
        @DimenRes public static final int ah = 2131230780;
        @DimenRes public static final int ai = 2131230781;
        @DimenRes public static final int aj = 2131230782;
        @DimenRes public static final int ak = 2131230783;
        @DimenRes public static final int al = 2131230784;
        @DimenRes public static final int am = 2131230785;
        @DimenRes public static final int an = 2131230786;
        @DimenRes public static final int ao = 2131230787;
        @DimenRes public static final int ap = 2131230788;
        @DimenRes public static final int aq = 2131230789;
        @DimenRes public static final int ar = 2131230790;
        @DimenRes public static final int as = 2131230791;
        @DimenRes public static final int at = 2131230792;
        @DimenRes public static final int au = 2131230793;
        @DimenRes public static final int av = 2131230794;
        @DimenRes public static final int aw = 2131230795;
        @DimenRes public static final int ax = 2131230796;
        @DimenRes public static final int ay = 2131230797;
        @DimenRes public static final int az = 2131230798;
        @DimenRes public static final int b = 2131230722;
        /**
         * bA..bO, 15 names from 2131230851 to 2131230865, close the dimension range. bO is the
         * highest dimension id.
         */
        @DimenRes public static final int bA = 2131230851;
        @DimenRes public static final int bB = 2131230852;
        @DimenRes public static final int bC = 2131230853;
        @DimenRes public static final int bD = 2131230854;
        @DimenRes public static final int bE = 2131230855;
        @DimenRes public static final int bF = 2131230856;
        @DimenRes public static final int bG = 2131230857;
        @DimenRes public static final int bH = 2131230858;
        @DimenRes public static final int bI = 2131230859;
        @DimenRes public static final int bJ = 2131230860;
        @DimenRes public static final int bK = 2131230861;
        @DimenRes public static final int bL = 2131230862;
        @DimenRes public static final int bM = 2131230863;
        @DimenRes public static final int bN = 2131230864;
        @DimenRes public static final int bO = 2131230865;
        /**
         * ba = 2131230825 follows aZ = 2131230824, and bz reaches 2131230850.
         */
        @DimenRes public static final int ba = 2131230825;
        @DimenRes public static final int bb = 2131230826;
        @DimenRes public static final int bc = 2131230827;
        @DimenRes public static final int bd = 2131230828;
        @DimenRes public static final int be = 2131230829;
        @DimenRes public static final int bf = 2131230830;
        @DimenRes public static final int bg = 2131230831;
        @DimenRes public static final int bh = 2131230832;
        @DimenRes public static final int bi = 2131230833;
        @DimenRes public static final int bj = 2131230834;
        @DimenRes public static final int bk = 2131230835;
        @DimenRes public static final int bl = 2131230836;
        @DimenRes public static final int bm = 2131230837;
        @DimenRes public static final int bn = 2131230838;
        @DimenRes public static final int bo = 2131230839;
        @DimenRes public static final int bp = 2131230840;
        @DimenRes public static final int bq = 2131230841;
        @DimenRes public static final int br = 2131230842;
        @DimenRes public static final int bs = 2131230843;
        @DimenRes public static final int bt = 2131230844;
        @DimenRes public static final int bu = 2131230845;
        @DimenRes public static final int bv = 2131230846;
        @DimenRes public static final int bw = 2131230847;
        @DimenRes public static final int bx = 2131230848;
        @DimenRes public static final int by = 2131230849;
        @DimenRes public static final int bz = 2131230850;
        @DimenRes public static final int c = 2131230723;
        @DimenRes public static final int d = 2131230724;
        @DimenRes public static final int e = 2131230725;
        @DimenRes public static final int f = 2131230726;
        @DimenRes public static final int g = 2131230727;
        @DimenRes public static final int h = 2131230728;
        @DimenRes public static final int i = 2131230729;
        @DimenRes public static final int j = 2131230730;
        @DimenRes public static final int k = 2131230731;
        @DimenRes public static final int l = 2131230732;
        @DimenRes public static final int m = 2131230733;
        @DimenRes public static final int n = 2131230734;
        @DimenRes public static final int o = 2131230735;
        @DimenRes public static final int p = 2131230736;
        @DimenRes public static final int q = 2131230737;
        @DimenRes public static final int r = 2131230738;
        @DimenRes public static final int s = 2131230739;
        @DimenRes public static final int t = 2131230740;
        @DimenRes public static final int u = 2131230741;
        @DimenRes public static final int v = 2131230742;
        @DimenRes public static final int w = 2131230743;
        @DimenRes public static final int x = 2131230744;
        @DimenRes public static final int y = 2131230745;
        @DimenRes public static final int z = 2131230746;
    }

    /**
     * Drawable resource identifiers: 126 fields from 2131296257 to 2131296382. Unlike colors,
     * dimensions and ids, there is no bA run here; the two-letter b names stop at bv. The count
     * checks as 2131296382 - 2131296257 + 1 = 126.
     */
    public final static class drawable {
        /**
         * The uppercase drawable names take 2131296283 (A) to 2131296308 (Z), right after z =
         * 2131296282.
         */
        @DrawableRes public static final int A = 2131296283;
        @DrawableRes public static final int B = 2131296284;
        @DrawableRes public static final int C = 2131296285;
        @DrawableRes public static final int D = 2131296286;
        @DrawableRes public static final int E = 2131296287;
        @DrawableRes public static final int F = 2131296288;
        @DrawableRes public static final int G = 2131296289;
        @DrawableRes public static final int H = 2131296290;
        @DrawableRes public static final int I = 2131296291;
        @DrawableRes public static final int J = 2131296292;
        @DrawableRes public static final int K = 2131296293;
        @DrawableRes public static final int L = 2131296294;
        @DrawableRes public static final int M = 2131296295;
        @DrawableRes public static final int N = 2131296296;
        @DrawableRes public static final int O = 2131296297;
        @DrawableRes public static final int P = 2131296298;
        @DrawableRes public static final int Q = 2131296299;
        @DrawableRes public static final int R = 2131296300;
        @DrawableRes public static final int S = 2131296301;
        @DrawableRes public static final int T = 2131296302;
        @DrawableRes public static final int U = 2131296303;
        @DrawableRes public static final int V = 2131296304;
        @DrawableRes public static final int W = 2131296305;
        @DrawableRes public static final int X = 2131296306;
        @DrawableRes public static final int Y = 2131296307;
        @DrawableRes public static final int Z = 2131296308;
        /**
         * a holds the lowest drawable value, 2131296257.
         */
        @DrawableRes public static final int a = 2131296257;
        /**
         * aA..aZ take 2131296335 to 2131296360, one past az = 2131296334.
         */
        @DrawableRes public static final int aA = 2131296335;
        @DrawableRes public static final int aB = 2131296336;
        @DrawableRes public static final int aC = 2131296337;
        @DrawableRes public static final int aD = 2131296338;
        @DrawableRes public static final int aE = 2131296339;
        @DrawableRes public static final int aF = 2131296340;
        @DrawableRes public static final int aG = 2131296341;
        @DrawableRes public static final int aH = 2131296342;
        @DrawableRes public static final int aI = 2131296343;
        @DrawableRes public static final int aJ = 2131296344;
        @DrawableRes public static final int aK = 2131296345;
        @DrawableRes public static final int aL = 2131296346;
        @DrawableRes public static final int aM = 2131296347;
        @DrawableRes public static final int aN = 2131296348;
        @DrawableRes public static final int aO = 2131296349;
        @DrawableRes public static final int aP = 2131296350;
        @DrawableRes public static final int aQ = 2131296351;
        @DrawableRes public static final int aR = 2131296352;
        @DrawableRes public static final int aS = 2131296353;
        @DrawableRes public static final int aT = 2131296354;
        @DrawableRes public static final int aU = 2131296355;
        @DrawableRes public static final int aV = 2131296356;
        @DrawableRes public static final int aW = 2131296357;
        @DrawableRes public static final int aX = 2131296358;
        @DrawableRes public static final int aY = 2131296359;
        @DrawableRes public static final int aZ = 2131296360;
        /**
         * aa = 2131296309 follows Z = 2131296308, opening the two-letter drawable names.
         */
        @DrawableRes public static final int aa = 2131296309;
        @DrawableRes public static final int ab = 2131296310;
        @DrawableRes public static final int ac = 2131296311;
        @DrawableRes public static final int ad = 2131296312;
        @DrawableRes public static final int ae = 2131296313;
        @DrawableRes public static final int af = 2131296314;
        @DrawableRes public static final int ag = 2131296315;
        @DrawableRes public static final int ah = 2131296316;
        @DrawableRes public static final int ai = 2131296317;
        @DrawableRes public static final int aj = 2131296318;
        @DrawableRes public static final int ak = 2131296319;
        @DrawableRes public static final int al = 2131296320;
        @DrawableRes public static final int am = 2131296321;
        @DrawableRes public static final int an = 2131296322;
        @DrawableRes public static final int ao = 2131296323;
        @DrawableRes public static final int ap = 2131296324;
        @DrawableRes public static final int aq = 2131296325;
        @DrawableRes public static final int ar = 2131296326;
        @DrawableRes public static final int as = 2131296327;
        @DrawableRes public static final int at = 2131296328;
        @DrawableRes public static final int au = 2131296329;
        @DrawableRes public static final int av = 2131296330;
        @DrawableRes public static final int aw = 2131296331;
        @DrawableRes public static final int ax = 2131296332;
        @DrawableRes public static final int ay = 2131296333;
        @DrawableRes public static final int az = 2131296334;
        @DrawableRes public static final int b = 2131296258;
        /**
         * ba..bv span 2131296361 to 2131296382, starting one past aZ = 2131296360. bv is the
         * highest drawable id.
         */
        @DrawableRes public static final int ba = 2131296361;
        @DrawableRes public static final int bb = 2131296362;
        @DrawableRes public static final int bc = 2131296363;
        @DrawableRes public static final int bd = 2131296364;
        @DrawableRes public static final int be = 2131296365;
        @DrawableRes public static final int bf = 2131296366;
        @DrawableRes public static final int bg = 2131296367;
        @DrawableRes public static final int bh = 2131296368;
        @DrawableRes public static final int bi = 2131296369;
        @DrawableRes public static final int bj = 2131296370;
        @DrawableRes public static final int bk = 2131296371;
        @DrawableRes public static final int bl = 2131296372;
        @DrawableRes public static final int bm = 2131296373;
        @DrawableRes public static final int bn = 2131296374;
        @DrawableRes public static final int bo = 2131296375;
        @DrawableRes public static final int bp = 2131296376;
        @DrawableRes public static final int bq = 2131296377;
        @DrawableRes public static final int br = 2131296378;
        @DrawableRes public static final int bs = 2131296379;
        @DrawableRes public static final int bt = 2131296380;
        @DrawableRes public static final int bu = 2131296381;
        @DrawableRes public static final int bv = 2131296382;
        @DrawableRes public static final int c = 2131296259;
        @DrawableRes public static final int d = 2131296260;
        @DrawableRes public static final int e = 2131296261;
        @DrawableRes public static final int f = 2131296262;
        @DrawableRes public static final int g = 2131296263;
        @DrawableRes public static final int h = 2131296264;
        @DrawableRes public static final int i = 2131296265;
        @DrawableRes public static final int j = 2131296266;
        @DrawableRes public static final int k = 2131296267;
        @DrawableRes public static final int l = 2131296268;
        @DrawableRes public static final int m = 2131296269;
        @DrawableRes public static final int n = 2131296270;
        @DrawableRes public static final int o = 2131296271;
        @DrawableRes public static final int p = 2131296272;
        @DrawableRes public static final int q = 2131296273;
        @DrawableRes public static final int r = 2131296274;
        @DrawableRes public static final int s = 2131296275;
        @DrawableRes public static final int t = 2131296276;
        @DrawableRes public static final int u = 2131296277;
        @DrawableRes public static final int v = 2131296278;
        @DrawableRes public static final int w = 2131296279;
        @DrawableRes public static final int x = 2131296280;
        @DrawableRes public static final int y = 2131296281;
        @DrawableRes public static final int z = 2131296282;
    }

    /**
     * Id resource identifiers: 134 fields from 2131492865 to 2131492998, in the same naming order
     * and ending at bD. IdRes marks these as the kind of id that lookups such as View.findViewById
     * take. The count checks as 2131492998 - 2131492865 + 1 = 134.
     */
    public final static class id {
        /**
         * A = 2131492891 is one past z = 2131492890, and Z reaches 2131492916.
         */
        @IdRes public static final int A = 2131492891;
        @IdRes public static final int B = 2131492892;
        @IdRes public static final int C = 2131492893;
        @IdRes public static final int D = 2131492894;
        @IdRes public static final int E = 2131492895;
        @IdRes public static final int F = 2131492896;
        @IdRes public static final int G = 2131492897;
        @IdRes public static final int H = 2131492898;
        @IdRes public static final int I = 2131492899;
        @IdRes public static final int J = 2131492900;
        @IdRes public static final int K = 2131492901;
        @IdRes public static final int L = 2131492902;
        @IdRes public static final int M = 2131492903;
        @IdRes public static final int N = 2131492904;
        @IdRes public static final int O = 2131492905;
        @IdRes public static final int P = 2131492906;
        @IdRes public static final int Q = 2131492907;
        @IdRes public static final int R = 2131492908;
        @IdRes public static final int S = 2131492909;
        @IdRes public static final int T = 2131492910;
        @IdRes public static final int U = 2131492911;
        @IdRes public static final int V = 2131492912;
        @IdRes public static final int W = 2131492913;
        @IdRes public static final int X = 2131492914;
        @IdRes public static final int Y = 2131492915;
        @IdRes public static final int Z = 2131492916;
        /**
         * a holds the lowest id value, 2131492865.
         */
        @IdRes public static final int a = 2131492865;
        /**
         * aA..aZ take 2131492943 to 2131492968, right after az = 2131492942.
         */
        @IdRes public static final int aA = 2131492943;
        @IdRes public static final int aB = 2131492944;
        @IdRes public static final int aC = 2131492945;
        @IdRes public static final int aD = 2131492946;
        @IdRes public static final int aE = 2131492947;
        @IdRes public static final int aF = 2131492948;
        @IdRes public static final int aG = 2131492949;
        @IdRes public static final int aH = 2131492950;
        @IdRes public static final int aI = 2131492951;
        @IdRes public static final int aJ = 2131492952;
        @IdRes public static final int aK = 2131492953;
        @IdRes public static final int aL = 2131492954;
        @IdRes public static final int aM = 2131492955;
        @IdRes public static final int aN = 2131492956;
        @IdRes public static final int aO = 2131492957;
        @IdRes public static final int aP = 2131492958;
        @IdRes public static final int aQ = 2131492959;
        @IdRes public static final int aR = 2131492960;
        @IdRes public static final int aS = 2131492961;
        @IdRes public static final int aT = 2131492962;
        @IdRes public static final int aU = 2131492963;
        @IdRes public static final int aV = 2131492964;
        @IdRes public static final int aW = 2131492965;
        @IdRes public static final int aX = 2131492966;
        @IdRes public static final int aY = 2131492967;
        @IdRes public static final int aZ = 2131492968;
        /**
         * aa = 2131492917 follows Z = 2131492916.
         */
        @IdRes public static final int aa = 2131492917;
        @IdRes public static final int ab = 2131492918;
        @IdRes public static final int ac = 2131492919;
        @IdRes public static final int ad = 2131492920;
        @IdRes public static final int ae = 2131492921;
        @IdRes public static final int af = 2131492922;
        @IdRes public static final int ag = 2131492923;
        @IdRes public static final int ah = 2131492924;
        @IdRes public static final int ai = 2131492925;
        @IdRes public static final int aj = 2131492926;
        @IdRes public static final int ak = 2131492927;
        @IdRes public static final int al = 2131492928;
        @IdRes public static final int am = 2131492929;
        @IdRes public static final int an = 2131492930;
        @IdRes public static final int ao = 2131492931;
        @IdRes public static final int ap = 2131492932;
        @IdRes public static final int aq = 2131492933;
        @IdRes public static final int ar = 2131492934;
        @IdRes public static final int as = 2131492935;
        @IdRes public static final int at = 2131492936;
        @IdRes public static final int au = 2131492937;
        @IdRes public static final int av = 2131492938;
        @IdRes public static final int aw = 2131492939;
        @IdRes public static final int ax = 2131492940;
        @IdRes public static final int ay = 2131492941;
        @IdRes public static final int az = 2131492942;
        @IdRes public static final int b = 2131492866;
        /**
         * bA..bD, 2131492995 to 2131492998, are the four highest id values. They follow bz =
         * 2131492994.
         */
        @IdRes public static final int bA = 2131492995;
        @IdRes public static final int bB = 2131492996;
        @IdRes public static final int bC = 2131492997;
        @IdRes public static final int bD = 2131492998;
        /**
         * ba = 2131492969 follows aZ = 2131492968, and bz ends that lowercase run at 2131492994.
         */
        @IdRes public static final int ba = 2131492969;
        @IdRes public static final int bb = 2131492970;
        @IdRes public static final int bc = 2131492971;
        @IdRes public static final int bd = 2131492972;
        @IdRes public static final int be = 2131492973;
        @IdRes public static final int bf = 2131492974;
        @IdRes public static final int bg = 2131492975;
        @IdRes public static final int bh = 2131492976;
        @IdRes public static final int bi = 2131492977;
        @IdRes public static final int bj = 2131492978;
        @IdRes public static final int bk = 2131492979;
        @IdRes public static final int bl = 2131492980;
        @IdRes public static final int bm = 2131492981;
        @IdRes public static final int bn = 2131492982;
        @IdRes public static final int bo = 2131492983;
        @IdRes public static final int bp = 2131492984;
        @IdRes public static final int bq = 2131492985;
        @IdRes public static final int br = 2131492986;
        @IdRes public static final int bs = 2131492987;
        @IdRes public static final int bt = 2131492988;
        @IdRes public static final int bu = 2131492989;
        @IdRes public static final int bv = 2131492990;
        @IdRes public static final int bw = 2131492991;
        @IdRes public static final int bx = 2131492992;
        @IdRes public static final int by = 2131492993;
        @IdRes public static final int bz = 2131492994;
        @IdRes public static final int c = 2131492867;
        @IdRes public static final int d = 2131492868;
        @IdRes public static final int e = 2131492869;
        @IdRes public static final int f = 2131492870;
        @IdRes public static final int g = 2131492871;
        @IdRes public static final int h = 2131492872;
        @IdRes public static final int i = 2131492873;
        @IdRes public static final int j = 2131492874;
        @IdRes public static final int k = 2131492875;
        @IdRes public static final int l = 2131492876;
        @IdRes public static final int m = 2131492877;
        @IdRes public static final int n = 2131492878;
        @IdRes public static final int o = 2131492879;
        @IdRes public static final int p = 2131492880;
        @IdRes public static final int q = 2131492881;
        @IdRes public static final int r = 2131492882;
        @IdRes public static final int s = 2131492883;
        @IdRes public static final int t = 2131492884;
        @IdRes public static final int u = 2131492885;
        @IdRes public static final int v = 2131492886;
        @IdRes public static final int w = 2131492887;
        @IdRes public static final int x = 2131492888;
        @IdRes public static final int y = 2131492889;
        @IdRes public static final int z = 2131492890;
    }

    /**
     * Integer resource identifiers a..f, from 2131558401 to 2131558406 one apart. Like the other
     * fields, these are ids used to look a value up, not the integer values themselves.
     */
    public final static class integer {
        @IntegerRes public static final int a = 2131558401;
        @IntegerRes public static final int b = 2131558402;
        @IntegerRes public static final int c = 2131558403;
        @IntegerRes public static final int d = 2131558404;
        @IntegerRes public static final int e = 2131558405;
        @IntegerRes public static final int f = 2131558406;
    }

    /**
     * String resource identifiers: 38 fields. a..z take 2132082689 to 2132082714, and A..L take
     * 2132082715 to 2132082726, with no two-letter names. The text is obtained by looking the id
     * up, for example through Context.getString; the int itself is not the text.
     */
    public final static class string {
        /**
         * The uppercase string names stop at L = 2132082726, twelve past z = 2132082714. L is the
         * highest value in the whole file.
         */
        @StringRes public static final int A = 2132082715;
        @StringRes public static final int B = 2132082716;
        @StringRes public static final int C = 2132082717;
        @StringRes public static final int D = 2132082718;
        @StringRes public static final int E = 2132082719;
        @StringRes public static final int F = 2132082720;
        @StringRes public static final int G = 2132082721;
        @StringRes public static final int H = 2132082722;
        @StringRes public static final int I = 2132082723;
        @StringRes public static final int J = 2132082724;
        @StringRes public static final int K = 2132082725;
        @StringRes public static final int L = 2132082726;
        /**
         * a = 2132082689 is the lowest string value. It appears after the uppercase run only
         * because of sorted name order.
         */
        @StringRes public static final int a = 2132082689;
        @StringRes public static final int b = 2132082690;
        @StringRes public static final int c = 2132082691;
        @StringRes public static final int d = 2132082692;
        @StringRes public static final int e = 2132082693;
        @StringRes public static final int f = 2132082694;
        @StringRes public static final int g = 2132082695;
        @StringRes public static final int h = 2132082696;
        @StringRes public static final int i = 2132082697;
        @StringRes public static final int j = 2132082698;
        @StringRes public static final int k = 2132082699;
        @StringRes public static final int l = 2132082700;
        @StringRes public static final int m = 2132082701;
        @StringRes public static final int n = 2132082702;
        @StringRes public static final int o = 2132082703;
        @StringRes public static final int p = 2132082704;
        @StringRes public static final int q = 2132082705;
        @StringRes public static final int r = 2132082706;
        @StringRes public static final int s = 2132082707;
        @StringRes public static final int t = 2132082708;
        @StringRes public static final int u = 2132082709;
        @StringRes public static final int v = 2132082710;
        @StringRes public static final int w = 2132082711;
        @StringRes public static final int x = 2132082712;
        @StringRes public static final int y = 2132082713;
        @StringRes public static final int z = 2132082714;
    }
}
