/*
 * Holds the description of one LU (type and style strings, four integer measurements, two string
 * maps and a nested error structure) as a Jackson-mapped, serializable object. The same key
 * constants name each JSON property and label each field for validate, which passes every field in
 * turn to SdxpValidationHelper and threads a single result through the calls. The add methods
 * create the map fields on first use, and the getters expose them only as read-only views. equals
 * and hashCode cover every field, and identical simply delegates to equals.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Unknown JSON keys are skipped on read rather than failing deserialization, so input with extra
 * properties still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class SdxpCsLuInfoStructure implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These names are the JSON keys and also label fields in validation results.
	 */
	private static final String LU_TYPE = "type";
	private static final String LU_STYLE = "style";
	private static final String LU_LENGTH = "length";
	private static final String LU_WIDTH = "width";
	private static final String LU_HEIGHT = "height";
	private static final String LU_WEIGHT = "weight";
	private static final String FURTHER_IDENTIFIERS_ON_LU = "luFuIds";
	private static final String LU_PROJECT_VALUES = "luPrjVals";
	private static final String LU_ERRORS = "luErrs";

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_TYPE)
	private String luType;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_STYLE)
	private String luStyle;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_LENGTH)
	private Integer luLength;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_WIDTH)
	private Integer luWidth;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_HEIGHT)
	private Integer luHeight;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_WEIGHT)
	private Integer luWeight;

	/**
	 * Empty maps, like null ones, are left out of the JSON output; the field stays null until a
	 * setter or addFurtherIdentifierOnLu supplies a map.
	 */
	@JsonInclude(value=Include.NON_EMPTY)
	@JsonProperty(value=FURTHER_IDENTIFIERS_ON_LU)
	private Map<String, String> furtherIdentifiersOnLu;

	@JsonInclude(value=Include.NON_EMPTY)
	@JsonProperty(value=LU_PROJECT_VALUES)
	private Map<String, String> luProjectValues;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_ERRORS)
	private SdxpCsLuErrorStructure luErrors;

	public String getLuType() {
		return luType;
	}

	public void setLuType(String luType) {
		this.luType = luType;
	}

	public String getLuStyle() {
		return luStyle;
	}

	public void setLuStyle(String luStyle) {
		this.luStyle = luStyle;
	}

	public Integer getLuLength() {
		return luLength;
	}

	public void setLuLength(Integer luLength) {
		this.luLength = luLength;
	}

	public Integer getLuWidth() {
		return luWidth;
	}

	public void setLuWidth(Integer luWidth) {
		this.luWidth = luWidth;
	}

	public Integer getLuHeight() {
		return luHeight;
	}

	public void setLuHeight(Integer luHeight) {
		this.luHeight = luHeight;
	}

	public Integer getLuWeight() {
		return luWeight;
	}

	public void setLuWeight(Integer luWeight) {
		this.luWeight = luWeight;
	}

	/**
	 * Returns a read-only view, not a copy: later add or remove calls show through it, while put
	 * on the view throws UnsupportedOperationException. A map that was never set reads as the
	 * shared empty map.
	 */
	public Map<String, String> getFurtherIdentifiersOnLu() {
		if (furtherIdentifiersOnLu == null)
			return Collections.emptyMap();
		return Collections.unmodifiableMap(furtherIdentifiersOnLu);
	}

	/**
	 * Stores the caller's map itself, so changes the caller makes afterwards appear here and count
	 * in equals; passing null returns the field to its unset state.
	 */
	public void setFurtherIdentifiersOnLu(Map<String, String> furtherIdentifiersOnLu) {
		this.furtherIdentifiersOnLu = furtherIdentifiersOnLu;
	}

	/**
	 * Creates a HashMap on first use, then returns the value previously stored under key, or null
	 * if there was none; adding key k with value a and then with value b returns null, then a.
	 */
	public String addFurtherIdentifierOnLu(String key, String value) {
		if (furtherIdentifiersOnLu == null)
			furtherIdentifiersOnLu = new HashMap<String, String>();
		return furtherIdentifiersOnLu.put(key,value);
	}

	/**
	 * With no map yet, returns null without creating one, which matches what remove returns for an
	 * absent key.
	 */
	public String removeFurtherIdentifiersOnLu (String key) {
		if (furtherIdentifiersOnLu == null)
			return null;
		return furtherIdentifiersOnLu.remove(key);
	}

	public boolean containsFurtherIdentifierOnLu (String key) {
		if (furtherIdentifiersOnLu == null)
			return false;
		return furtherIdentifiersOnLu.containsKey(key);
	}

	public String getFurtherIdentifierOnLu (String key) {
		if (furtherIdentifiersOnLu == null)
			return null;
		return furtherIdentifiersOnLu.get(key);
	}

	public Map<String, String> getLuProjectValues() {
		if (luProjectValues == null)
			return Collections.emptyMap();
		return Collections.unmodifiableMap(luProjectValues);
	}

	public void setLuProjectValues(Map<String, String> luProjectValues) {
		this.luProjectValues = luProjectValues;
	}

	public String addLuProjectValue(String key, String value) {
		if (luProjectValues == null)
			luProjectValues = new HashMap<String, String>();
		return luProjectValues.put(key, value);
	}

	public String removeLuProjectValue (String key) {
		if (luProjectValues == null)
			return null;
		return luProjectValues.remove(key);
	}

	public boolean containsLuProjectValue (String key) {
		if (luProjectValues == null)
			return false;
		return luProjectValues.containsKey(key);
	}

	public String getLuProjectValue (String key) {
		if (luProjectValues == null)
			return null;
		return luProjectValues.get(key);
	}

	public SdxpCsLuErrorStructure getLuErrors() {
		return luErrors;
	}

	public void setLuErrors(SdxpCsLuErrorStructure luErrors) {
		this.luErrors = luErrors;
	}

	/**
	 * Starts with a null result and feeds each check's returned result into the next, so the
	 * returned value reflects all nine checks in the order written. Length, width and height are
	 * passed the bounds -1 and 99999, and weight is passed -1 and 99999999. The nested error
	 * structure is also given socVersionInfos.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result=null;
		result = SdxpValidationHelper.checkOptionalString(LU_TYPE, luType, result);
		result = SdxpValidationHelper.checkOptionalString(LU_STYLE, luStyle, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_LENGTH, luLength, -1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_WIDTH, luWidth, -1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_HEIGHT, luHeight, -1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_WEIGHT, luWeight, -1, 99999999, result);
		result = SdxpValidationHelper.checkOptionalMap(FURTHER_IDENTIFIERS_ON_LU, furtherIdentifiersOnLu, result);
		result = SdxpValidationHelper.checkOptionalMap(LU_PROJECT_VALUES, luProjectValues, result);
		result = SdxpValidationHelper.checkOptionalStruct(LU_ERRORS,	luErrors, result, socVersionInfos);
		return result;
	}

	/**
	 * An exact class match is required, so a subclass instance never equals this one. A map that
	 * was never set and one set to an empty map compare unequal here, although both getters return
	 * an empty map.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (other.getClass() != getClass())
			return false;
		SdxpCsLuInfoStructure toCompare = (SdxpCsLuInfoStructure) other;
		if (!Objects.equals(luType, toCompare.luType))
			return false;
		if (!Objects.equals(luStyle, toCompare.luStyle))
			return false;
		if (!Objects.equals(luLength, toCompare.luLength))
			return false;
		if (!Objects.equals(luWidth, toCompare.luWidth))
			return false;
		if (!Objects.equals(luHeight, toCompare.luHeight))
			return false;
		if (!Objects.equals(luWeight, toCompare.luWeight))
			return false;
		if (!Objects.equals(furtherIdentifiersOnLu, toCompare.furtherIdentifiersOnLu))
			return false;
		if (!Objects.equals(luProjectValues, toCompare.luProjectValues))
			return false;
		if (!Objects.equals(luErrors, toCompare.luErrors))
			return false;
		return true;
	}

	/**
	 * Hashes the same nine fields that equals compares, so equal objects share a hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(luType, luStyle, luLength, luWidth, luHeight, luWeight, furtherIdentifiersOnLu, luProjectValues, luErrors);
	}

	/**
	 * Same result as equals but typed to this class; SdxpCsOverflowDirectionStructure gives
	 * identical a wider comparison than its equals.
	 */
	public boolean identical(SdxpCsLuInfoStructure other) {
		return this.equals(other);
	}

}
