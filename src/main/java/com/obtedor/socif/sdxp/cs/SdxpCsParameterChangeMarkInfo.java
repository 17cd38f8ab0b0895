/*
 * Telegram that carries four change marks (location parameters, fill level parameters, plant
 * variable info and location info), each a string under its own JSON key. The constructor tags the
 * telegram with the PCMINF function name. validate first runs the inherited telegram checks, then
 * adds one check per mark to the same result. The first two marks use the empty-allowed check and
 * the last two the plain required check, all with a limit argument of 50.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SdxpCsParameterChangeMarkInfo extends SdxpTelegram {

	private static final long serialVersionUID = 1L;

	private static final String LOCATION_PARAMETER_CHANGE_MARK = "locParamChangeMark";
	private static final String FILL_LEVEL_PARAMETER_CHANGE_MARK = "fillLevelParamChangeMark";
	private static final String PLANT_VARIABLE_INFO_CHANGE_MARK = "plantVarInfChangeMark";
	private static final String LOCATION_INFO_CHANGE_MARK = "locInfChangeMark";

	@JsonProperty(value=LOCATION_PARAMETER_CHANGE_MARK)
	private String locationParameterChangeMark;

	@JsonProperty(value=FILL_LEVEL_PARAMETER_CHANGE_MARK)
	private String fillLevelParameterChangeMark;

	@JsonProperty(value=PLANT_VARIABLE_INFO_CHANGE_MARK)
	private String plantVariableInfoChangeMark;

	@JsonProperty(value=LOCATION_INFO_CHANGE_MARK)
	private String locationInfoChangeMark;

	/**
	 * Sets the inherited function field after super(), so every instance built this way names
	 * PCMINF, and any value the superclass constructor put there is replaced.
	 */
	public SdxpCsParameterChangeMarkInfo() {
		super();
		function = SdxpCsFunction.PCMINF.name();
	}

	public String getLocationParameterChangeMark() {
		return locationParameterChangeMark;
	}

	public void setLocationParameterChangeMark(String locationParameterChangeMark) {
		this.locationParameterChangeMark = locationParameterChangeMark;
	}

	public String getFillLevelParameterChangeMark() {
		return fillLevelParameterChangeMark;
	}

	public void setFillLevelParameterChangeMark(String fillLevelParameterChangeMark) {
		this.fillLevelParameterChangeMark = fillLevelParameterChangeMark;
	}

	public String getPlantVariableInfoChangeMark() {
		return plantVariableInfoChangeMark;
	}

	public void setPlantVariableInfoChangeMark(String plantVariableInfoChangeMark) {
		this.plantVariableInfoChangeMark = plantVariableInfoChangeMark;
	}

	public String getLocationInfoChangeMark() {
		return locationInfoChangeMark;
	}

	public void setLocationInfoChangeMark(String locationInfoChangeMark) {
		this.locationInfoChangeMark = locationInfoChangeMark;
	}

	/**
	 * super.validate supplies the starting result, so the mark checks continue from the base
	 * telegram's result instead of starting from null; the check order follows the field order.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result=super.validate(socVersionInfos);
		result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(
				LOCATION_PARAMETER_CHANGE_MARK, locationParameterChangeMark, 50, result);
		result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(
				FILL_LEVEL_PARAMETER_CHANGE_MARK, fillLevelParameterChangeMark, 50, result);
		result = SdxpValidationHelper.checkRequiredString(
				PLANT_VARIABLE_INFO_CHANGE_MARK, plantVariableInfoChangeMark, 50, result);
		result = SdxpValidationHelper.checkRequiredString(
				LOCATION_INFO_CHANGE_MARK, locationInfoChangeMark, 50, result);
		return result;
	}
}
