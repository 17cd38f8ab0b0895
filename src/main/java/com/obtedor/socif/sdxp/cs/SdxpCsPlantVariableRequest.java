/*
 * Builds a request telegram naming the plant variables to fetch, held as a set of strings under
 * the JSON name "plantVars". The constructor fixes the function code to PLVREQ. The set is created
 * only on the first add, so null stands for "no variables": the getter returns an empty set for
 * it, and remove and contains return false. validate runs the inherited checks first, then an
 * optional string-set check on the same field name.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Requests specific plant variables.
 * The plant variables themselves are transferred with
 * {@link SdxpCsPlantVariableSet}.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableRequest extends SdxpTelegram {

	private static final long serialVersionUID = 1L;

	/**
	 * One constant serves both the JSON property and the validation call, so the name a validation
	 * result reports always matches the wire name.
	 */
	private static final String PLANT_VARIABLES = "plantVars";

	/** the list of required plant variables */
	@JsonInclude(Include.NON_EMPTY)
	@JsonProperty(PLANT_VARIABLES)
	private Set<String> plantVariables;

	public SdxpCsPlantVariableRequest() {
		this.function = SdxpCsFunction.PLVREQ.name();
	}

	/**
	 * Null gives an immutable empty set. Otherwise callers get a read-only view, which shows later
	 * additions but cannot be used to change the set.
	 */
	public Set<String> getPlantVariables() {
		if (this.plantVariables == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(this.plantVariables);
	}

	/**
	 * Stores the caller's set as is, without copying, so the caller's later changes show through.
	 * Null is accepted and reads as empty.
	 */
	public void setPlantVariables(Set<String> plantVariables) {
		this.plantVariables = plantVariables;
	}

	/**
	 * Returns false when the name is already present, because a HashSet keeps no duplicates.
	 */
	public boolean addPlantVariable(String plantVariable) {
		if (this.plantVariables == null) {
			this.plantVariables = new HashSet<String>();
		}
		return this.plantVariables.add(plantVariable);
	}

	public boolean removePlantVariable(String plantVariable) {
		if (this.plantVariables == null) {
			return false;
		}
		return this.plantVariables.remove(plantVariable);
	}

	public boolean containsPlantVariable(String plantVariable) {
		if (this.plantVariables == null) {
			return false;
		}
		return this.plantVariables.contains(plantVariable);
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = super.validate(socVersionInfos);

		result = SdxpValidationHelper.checkOptionalStringSet(PLANT_VARIABLES, this.plantVariables, result);

		return result;
	}
}
