/*
 * Carries current plant variable values as a set of structures under "plantVars", the counterpart
 * of the request telegram. It follows the same pattern as that class. The constructor sets the
 * function to PLVSET, the set is created lazily on the first add, and a null set reads as empty in
 * every accessor. validate adds a required-set check that also receives the version infos.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Transfers current plant variables.
 * The plant variables can be requested with
 * {@link SdxpCsPlantVariableRequest}.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableSet extends SdxpTelegram {

	private static final long serialVersionUID = 1L;

	private static final String PLANT_VARIABLES = "plantVars";

	/** the list of plant variables */
	@JsonProperty(PLANT_VARIABLES)
	private Set<SdxpCsPlantVariableStructure> plantVariables;

	public SdxpCsPlantVariableSet() {
		this.function = SdxpCsFunction.PLVSET.name();
	}

	/**
	 * Null gives an immutable empty set. Otherwise callers get a read-only view over the stored
	 * set.
	 */
	public Set<SdxpCsPlantVariableStructure> getPlantVariables() {
		if (this.plantVariables == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(this.plantVariables);
	}

	/**
	 * Keeps the caller's reference without a copy. Null resets the field to unset.
	 */
	public void setPlantVariables(Set<SdxpCsPlantVariableStructure> plantVariables) {
		this.plantVariables = plantVariables;
	}

	public boolean addPlantVariable(SdxpCsPlantVariableStructure plantVariable) {
		if (this.plantVariables == null) {
			this.plantVariables = new HashSet<SdxpCsPlantVariableStructure>();
		}
		// Duplicates are found through the structure's equals and hashCode, so an equal element
		// already in the set makes this return false.
		return this.plantVariables.add(plantVariable);
	}

	public boolean removePlantVariable(SdxpCsPlantVariableStructure plantVariable) {
		if (this.plantVariables == null) {
			return false;
		}
		return this.plantVariables.remove(plantVariable);
	}

	public boolean containsPlantVariable(SdxpCsPlantVariableStructure plantVariable) {
		if (this.plantVariables == null) {
			return false;
		}
		return this.plantVariables.contains(plantVariable);
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = super.validate(socVersionInfos);

		// Unlike the request, this set is checked as required. socVersionInfos is also handed to
		// the helper.
		result = SdxpValidationHelper.checkRequiredStructSet(PLANT_VARIABLES, this.plantVariables, result, socVersionInfos);

		return result;
	}
}
