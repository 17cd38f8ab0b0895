/*
 * Models the PLVINF telegram, which carries a set of plant-variable structures under the plantVars
 * key. The set is created by the first add, and the getter hands out a read-only view, or an empty
 * set while nothing is stored. remove and contains answer false until a set exists. Validation
 * runs the base telegram checks and then requires the set, passing the version infos on to the
 * helper.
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

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableInfo extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

	private static final String PLANT_VARIABLES = "plantVars";
    
    @JsonProperty(PLANT_VARIABLES)
    private Set<SdxpCsPlantVariableStructure> plantVariables;

    public SdxpCsPlantVariableInfo() {
        function = SdxpCsFunction.PLVINF.name();
    }

    public Set<SdxpCsPlantVariableStructure> getPlantVariables() {
    	// Callers never receive null; the view reflects later changes to the stored set but cannot
    	// be used to modify it.
    	if (plantVariables == null) {
    		return Collections.emptySet();
    	} else {
    		return Collections.unmodifiableSet(plantVariables);
    	}
    }

    public void setPlantVariables(Set<SdxpCsPlantVariableStructure> plantVariables) {
        // Stores the given set itself, so later changes the caller makes to that set show up in
        // this telegram.
        this.plantVariables = plantVariables;
    }
    
    public boolean addPlantVariable(SdxpCsPlantVariableStructure plantVariable) {
    	if (plantVariables == null) {
    		plantVariables = new HashSet<>();
    	}
    	return plantVariables.add(plantVariable);
    }
    
    public boolean removePlantVariable(SdxpCsPlantVariableStructure plantVariable) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.remove(plantVariable);
    	}
    }
    
    public boolean containsPlantVariable(SdxpCsPlantVariableStructure plantVariable) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.contains(plantVariable);
    	}
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // The version infos are handed to the helper together with the set.
        result = SdxpValidationHelper.checkRequiredStructSet(PLANT_VARIABLES, plantVariables, result, socVersionInfos);
        return result;
    }
}
