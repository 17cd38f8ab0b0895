/*
 * Models the PVPREQ telegram, a request that lists plant variables by name as a set of strings
 * under the plantVars key. The set is created on the first add and absorbs duplicate names. The
 * getter returns an empty set or a read-only view, and remove and contains return false before
 * anything has been added. Validation runs the base checks and then an optional check on the name
 * set.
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
public class SdxpCsPlantVariableParameterRequest extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

	private static final String PLANT_VARIABLES = "plantVars";

    @JsonProperty(PLANT_VARIABLES)
    private Set<String> plantVariables;

    public SdxpCsPlantVariableParameterRequest() {
        function = SdxpCsFunction.PVPREQ.name();
    }

    /**
     * Never null for callers; changes must go through the add and remove methods or the setter.
     */
    public Set<String> getPlantVariables() {
    	if (plantVariables == null) {
    		return Collections.emptySet();
    	} else {
    		return Collections.unmodifiableSet(plantVariables);
    	}
    }

    public void setPlantVariables(Set<String> plantVariables) {
        this.plantVariables = plantVariables;
    }
    
    public boolean addPlantVariableParameterRequest(String plantVariableName) {
    	if (plantVariables == null) {
    		plantVariables = new HashSet<>();
    	}
    	// Returns false when the name is already present; for example, adding "V1" twice leaves a
    	// single entry.
    	return plantVariables.add(plantVariableName);
    }
    
    public boolean removePlantVariableParameterRequest(String plantVariableName) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.remove(plantVariableName);
    	}
    }
    
    public boolean containsPlantVariableParameterRequest(String plantVariableName) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.contains(plantVariableName);
    	}
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStringSet(PLANT_VARIABLES, plantVariables, result);
        return result;
    }
}
