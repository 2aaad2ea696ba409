/*
 * Static helpers that register text auto-size and tint properties with a view inspector
 * PropertyMapper. Each passes a fixed property name and the caller's attribute id, and returns the
 * property id that the mapper assigns. One helper builds the exception for reading a companion
 * before its properties are mapped, and one turns off status bar contrast enforcement on a window.
 */
package F;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class AttributeMappers {
   public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int id) {
      return mapper.mapInt("autoSizeMinTextSize", id);
   }

   public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int id) {
      return mapper.mapInt("autoSizeMaxTextSize", id);
   }

   public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int id) {
      return mapper.mapInt("autoSizeStepGranularity", id);
   }

   /**
    * The IntFunction maps each stored int to the name the inspector shows for that value.
    */
   public static int mapAutoSizeTextType(PropertyMapper mapper, int id, IntFunction function) {
      return mapper.mapIntEnum("autoSizeTextType", id, function);
   }

   public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
      return new InspectionCompanion.UninitializedPropertyMapException();
   }

   /**
    * The tint helpers all use mapObject, so the inspector reads these values as objects rather
    * than ints.
    */
   public static int mapButtonTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("buttonTint", id);
   }

   public static int mapButtonTintMode(PropertyMapper mapper, int id) {
      return mapper.mapObject("buttonTintMode", id);
   }

   public static int mapCheckMarkTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("checkMarkTint", id);
   }

   /**
    * setStatusBarContrastEnforced exists only from Android API 29, so callers must run on that
    * level or newer.
    */
   public static void disableStatusBarContrastEnforced(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static int mapBackgroundTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("backgroundTint", id);
   }

   public static int mapBackgroundTintMode(PropertyMapper mapper, int id) {
      return mapper.mapObject("backgroundTintMode", id);
   }

   public static int mapDrawableTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("drawableTint", id);
   }

   public static int mapDrawableTintMode(PropertyMapper mapper, int id) {
      return mapper.mapObject("drawableTintMode", id);
   }
}
