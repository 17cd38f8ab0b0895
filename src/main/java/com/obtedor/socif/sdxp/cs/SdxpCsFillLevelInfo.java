package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * FILINF telegram reporting the fill level and availability of a location or area. The common
 * telegram fields and their checks come from SdxpTelegram.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsFillLevelInfo extends SdxpTelegram {
	private static final long serialVersionUID = 1;
	
	private static final String FILL_LEVEL_LOCATION = "loc";
	private static final String FILL_LEVEL_AREA = "area";
	private static final String AVAILABLE = "avail";
	private static final String COUNT = "cnt";
	private static final String FREE_CAPACITY = "freeCap";
	private static final String UNIT = "unit";
	private static final String REQUEST_EVENT_TIME_STAMP = "reqEt";
	
	/**
	 * Location and area are both optional and are left out of the JSON when null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(FILL_LEVEL_LOCATION)
	private String fillLevelLocation;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(FILL_LEVEL_AREA)
	private String fillLevelArea;
	@JsonProperty(AVAILABLE)
	private Boolean available;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(COUNT)
	private Integer count;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(FREE_CAPACITY)
	private Integer freeCapacity;
	@JsonProperty(UNIT)
	private String unit;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(REQUEST_EVENT_TIME_STAMP)
	private String requestEventTimeStamp;
	
	/**
	 * Sets the inherited function to FILINF for every new instance, including those created while
	 * reading JSON before the fields are filled.
	 */
	public SdxpCsFillLevelInfo() {
		this.function = SdxpCsFunction.FILINF.name();
	}
	
	/**
	 * @return The fill level location
	 */
	public String getFillLevelLocation() {
		return this.fillLevelLocation;
	}
	
	/**
	 * Set fill level location.
	 *
	 * @param fillLevelLocation
	 *            The fill level location
	 */
	public void setFillLevelLocation(final String fillLevelLocation) {
		this.fillLevelLocation = fillLevelLocation;
	}
	
	/**
	 * @return The fill level area at the location
	 */
	public String getFillLevelArea() {
		return this.fillLevelArea;
	}
	
	/**
	 * Set fill level area.
	 *
	 * @param fillLevelArea
	 *            The fill level area at the location
	 */
	public void setFillLevelArea(final String fillLevelArea) {
		this.fillLevelArea = fillLevelArea;
	
	}
	
	/**
	 * @return The availability
	 */
	public Boolean getAvailable() {
		return this.available;
	}
	
	/**
	 * Set availability.
	 *
	 * @param available
	 *            The availability
	 */
	public void setAvailable(final Boolean available) {
		this.available = available;
	}
	
	/**
	 * @return The fill level count
	 */
	public Integer getCount() {
		return this.count;
	}
	
	/**
	 * Set the fill level count.
	 *
	 * @param count
	 *            The fill level count
	 */
	public void setCount(final Integer count) {
		this.count = count;
	}
	
	/**
	 * @return Get free capacity.
	 */
	public Integer getFreeCapacity() {
		return this.freeCapacity;
	}
	
	/**
	 * Set the free capacity.
	 *
	 * @param freeCapacity
	 *            The free capacity
	 */
	public void setFreeCapacity(final Integer freeCapacity) {
		this.freeCapacity = freeCapacity;
	}
	
	/**
	 * @return The unit for fill level count
	 */
	public String getUnit() {
		return this.unit;
	}
	
	/**
	 * Set the unit for fill level count.
	 *
	 * @param unit
	 *            The unit for fill level count
	 */
	public void setUnit(final String unit) {
		this.unit = unit;
	}
	
	/**
	 * @return Get request event time stamp.
	 */
	public String getRequestEventTimeStamp() {
		return this.requestEventTimeStamp;
	}
	
	/**
	 * Set the request event time stamp.
	 *
	 * @param requestEventTimeStamp
	 *            The request event time stamp
	 */
	public void setRequestEventTimeStamp(final String requestEventTimeStamp) {
		this.requestEventTimeStamp = requestEventTimeStamp;
	}
	
	@Override
	public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Base telegram checks run first, and their result is carried into the checks below.
		SdxpValidationResult result = super.validate(socVersionInfos);
		
		result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_LOCATION, this.fillLevelLocation, result);
		result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_AREA, this.fillLevelArea, result);
		result = SdxpValidationHelper.checkRequiredBoolean(AVAILABLE, this.available, result);
		// Count and free capacity may be absent. When present, both are checked against the bounds
		// 0 and 99999, so values such as -1 or 100000 are reported.
		result = SdxpValidationHelper.checkOptionalInteger(COUNT, this.count, 0, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(FREE_CAPACITY, this.freeCapacity, 0, 99999, result);
		// Unit is required even when count and free capacity are absent.
		result = SdxpValidationHelper.checkRequiredString(UNIT, this.unit, result);
		// Only checked as an optional string here. This method does not check the timestamp
		// format.
		result = SdxpValidationHelper.checkOptionalString(REQUEST_EVENT_TIME_STAMP, this.requestEventTimeStamp, result);
		
		return result;
	}
	
}
