/*
 * Scales fixed text sizes by a screen density kept in a static field. getInstance stores the
 * density once, and each static getSizeN passes its N through calculateWithFactor, which picks a
 * multiplier by density band and then divides by the density. The getters read only the static
 * field, so they work without the instance; before any getInstance call the density is 0 and every
 * getter returns N unchanged.
 */
package com.zenlario.learnenglish.app.util;

public class TextSizeUtil {
   /**
    * Written only by the constructor, so only the first getInstance call sets it; it starts at 0.
    */
   private static float density;
   private static TextSizeUtil instance;
   /**
    * Multipliers picked per density band; the if chain in calculateWithFactor decides which band
    * uses which constant.
    */
   private static final float FACTOR_1_2=1.20f;
   private static final float FACTOR_1_5=1.10f;
   private static final float FACTOR_2=1.50f;
   private static final float FACTOR_2_5=2.20f;
   private static final float FACTOR_3=2.40f;
   private static final float FACTOR_4=2.80f;

   /**
    * The argument is a boxed Float, so passing null throws NullPointerException when it is unboxed
    * into the float field.
    */
   private TextSizeUtil(Float density){
      this.density=density;
   }

   /**
    * Later calls return the existing instance and ignore their argument, so a different density
    * passed afterwards has no effect.
    */
   public static TextSizeUtil getInstance(Float density){
      if (instance==null){
         instance=new TextSizeUtil(density);
      }
      return instance;
   }
   
   private static float calculateWithFactor(float original) {
      // Densities of 1.0 or less, including the unset 0, return the size as given, which also
      // keeps the division below away from 0.
      if (density <= 1.0) {
         return original;
      }

      float factor;
      // Bands include their upper bound and are checked in order: 1.3 gets 1.20, 1.5 gets 1.10,
      // 2.0 gets 1.50, 2.5 gets 2.20, 3.0 gets 2.40, and anything above 3.0 gets 2.80.
      if (density <= 1.4) {
         factor = FACTOR_1_2;
      } else if (density <= 1.5) {
         factor = FACTOR_1_5;
      } else if (density <= 2.0) {
         factor = FACTOR_2;
      } else if (density <= 2.5) {
         factor = FACTOR_2_5;
      } else if (density <= 3.0) {
         factor = FACTOR_3;
      } else {
         factor = FACTOR_4;
      }

      // For density 3.0 and size 20 this gives 20 * 2.40 / 3.0 = 16.0; for density 2.0 it gives 20
      // * 1.50 / 2.0 = 15.0.
      return (original * factor) / density;
   }

   /**
    * Every getter from getSize10 to getSize50 works the same way; at density 1.5, this one gives
    * 10 * 1.10 / 1.5 ≈ 7.33.
    */
   public static float getSize10() {
      return calculateWithFactor(10f);
   }

   public static float getSize11() {
      return calculateWithFactor(11f);
   }

   public static float getSize12() {
      return calculateWithFactor(12f);
   }

   public static float getSize13() {
      return calculateWithFactor(13f);
   }

   public static float getSize14() {
      return calculateWithFactor(14f);
   }

   public static float getSize15() {
      return calculateWithFactor(15f);
   }

   public static float getSize16() {
      return calculateWithFactor(16f);
   }

   public static float getSize17() {
      return calculateWithFactor(17f);
   }

   public static float getSize18() {
      return calculateWithFactor(18f);
   }

   public static float getSize19() {
      return calculateWithFactor(19f);
   }

   public static float getSize20() {
      return calculateWithFactor(20f);
   }

   public static float getSize21() {
      return calculateWithFactor(21f);
   }

   public static float getSize22() {
      return calculateWithFactor(22f);
   }

   public static float getSize23() {
      return calculateWithFactor(23f);
   }

   public static float getSize24() {
      return calculateWithFactor(24f);
   }

   public static float getSize25() {
      return calculateWithFactor(25f);
   }

   public static float getSize26() {
      return calculateWithFactor(26f);
   }

   public static float getSize27() {
      return calculateWithFactor(27f);
   }

   public static float getSize28() {
      return calculateWithFactor(28f);
   }

   public static float getSize29() {
      return calculateWithFactor(29f);
   }

   public static float getSize30() {
      return calculateWithFactor(30f);
   }

   public static float getSize31() {
      return calculateWithFactor(31f);
   }

   public static float getSize32() {
      return calculateWithFactor(32f);
   }

   public static float getSize33() {
      return calculateWithFactor(33f);
   }

   public static float getSize34() {
      return calculateWithFactor(34f);
   }

   public static float getSize35() {
      return calculateWithFactor(35f);
   }

   public static float getSize36() {
      return calculateWithFactor(36f);
   }

   public static float getSize37() {
      return calculateWithFactor(37f);
   }

   public static float getSize38() {
      return calculateWithFactor(38f);
   }

   public static float getSize39() {
      return calculateWithFactor(39f);
   }

   public static float getSize40() {
      return calculateWithFactor(40f);
   }

   public static float getSize41() {
      return calculateWithFactor(41f);
   }

   public static float getSize42() {
      return calculateWithFactor(42f);
   }

   public static float getSize43() {
      return calculateWithFactor(43f);
   }

   public static float getSize44() {
      return calculateWithFactor(44f);
   }

   public static float getSize45() {
      return calculateWithFactor(45f);
   }

   public static float getSize46() {
      return calculateWithFactor(46f);
   }

   public static float getSize47() {
      return calculateWithFactor(47f);
   }

   public static float getSize48() {
      return calculateWithFactor(48f);
   }

   public static float getSize49() {
      return calculateWithFactor(49f);
   }

   /**
    * At density 4.0 this gives 50 * 2.80 / 4.0 = 35.0.
    */
   public static float getSize50() {
      return calculateWithFactor(50f);
   }
}
