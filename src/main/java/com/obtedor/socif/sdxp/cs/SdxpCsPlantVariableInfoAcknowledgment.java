/*
 * Models the PLVINF_ACK telegram, which returns a set of acknowledgment entries under the
 * plantVarAcks key. Because the entries compare by variable name only, the set holds at most one
 * acknowledgment per variable, and adding another with the same name returns false and leaves the
 * first in place. The collection is created on the first add; before that the getter yields an
 * empty set, and remove and contains report false. Validate runs the base telegram checks and then
 * requires the set.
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
public class SdxpCsPlantVariableInfoAcknowledgment extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

	private static final String PLANT_VARIABLE_ACKNOWLEDGMENTS = "plantVarAcks";
    
    @JsonProperty(PLANT_VARIABLE_ACKNOWLEDGMENTS)
    private Set<SdxpCsPlantVariableAckStructure> plantVariableAcknowledgments;

    public SdxpCsPlantVariableInfoAcknowledgment() {
        function = SdxpCsFunction.PLVINF_ACK.name();
    }

    public Set<SdxpCsPlantVariableAckStructure> getPlantVariableAcknowledgments() {
    	if (plantVariableAcknowledgments == null) {
    		return Collections.emptySet();
    	} else {
    		// Read-only view over the live set, so callers see later adds but cannot change the
    		// set through this reference.
    		return Collections.unmodifiableSet(plantVariableAcknowledgments);
    	}
    }

    public void setPlantVariableAcknowledgments(Set<SdxpCsPlantVariableAckStructure> plantVariableAcknowledgments) {
        // Keeps the caller's set as it is, including null, which the other accessors treat as
        // empty.
        this.plantVariableAcknowledgments = plantVariableAcknowledgments;
    }
    
    public boolean addPlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
    	if (plantVariableAcknowledgments == null) {
    		plantVariableAcknowledgments = new HashSet<>();
    	}
    	return plantVariableAcknowledgments.add(plantVariableAcknowledgment);
    }
    
    public boolean removePlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
    	if (plantVariableAcknowledgments == null) {
    		return false;
    	} else {
    		return plantVariableAcknowledgments.remove(plantVariableAcknowledgment);
    	}
    }
    
    public boolean containsPlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
    	if (plantVariableAcknowledgments == null) {
    		return false;
    	} else {
    		return plantVariableAcknowledgments.contains(plantVariableAcknowledgment);
    	}
    }

    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // The version infos are forwarded to the helper along with the set.
        result = SdxpValidationHelper.checkRequiredStructSet(PLANT_VARIABLE_ACKNOWLEDGMENTS, plantVariableAcknowledgments, result, socVersionInfos);
        return result;
    }
}
