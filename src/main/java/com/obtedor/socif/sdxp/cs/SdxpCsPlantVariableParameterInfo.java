/*
 * Models the PVPINF telegram, which carries a part number, a change mark, a set of plant-variable
 * parameter entries and an optional completion flag. Entries are added one at a time into a lazily
 * created HashSet that keeps one entry per variable name, and the getter exposes only a read-only
 * view. Validate adds checks for the part number, the change mark, the optional entry set and the
 * flag after the base telegram checks.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableParameterInfo extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

    private static final String TELEGRAM_PART = "telePart";
    private static final String CHANGE_MARK = "changeMark";
    private static final String PLANT_VARIABLES = "plantVars";
    private static final String TELEGRAM_COMPLETE = "teleComplete";
    
    @JsonProperty(TELEGRAM_PART)
    private Integer telegramPart;
    
    @JsonProperty(CHANGE_MARK)
    private String changeMark;
    
    /**
     * NON_EMPTY drops the key both when the set is null and when it is empty, so a part with no
     * entries is written without plantVars.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(PLANT_VARIABLES)
    private Set<SdxpCsPlantVariableParamInfoStructure> plantVariables;
    
    /**
     * Written only when set; a null flag leaves teleComplete out of the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(TELEGRAM_COMPLETE)
    private Boolean telegramComplete;

    public SdxpCsPlantVariableParameterInfo() {
        function = SdxpCsFunction.PVPINF.name();
    }
    
    public Integer getTelegramPart() {
        return telegramPart;
    }

    public void setTelegramPart(Integer telegramPart) {
        this.telegramPart = telegramPart;
    }

    public String getChangeMark() {
        return changeMark;
    }

    public void setChangeMark(String changeMark) {
        this.changeMark = changeMark;
    }

    public Set<SdxpCsPlantVariableParamInfoStructure> getPlantVariables() {
    	// Returns an empty set rather than null, and otherwise a read-only view of the stored set.
    	if (plantVariables == null) {
    		return Collections.emptySet();
    	} else {
    		return Collections.unmodifiableSet(plantVariables);
    	}
    }

    public void setPlantVariables(Set<SdxpCsPlantVariableParamInfoStructure> plantVariables) {
        this.plantVariables = plantVariables;
    }
    
    /**
     * The set rejects duplicate names: a second entry with the same name as an existing one
     * returns false and does not replace it.
     */
    public boolean addPlantVariableParameterInfo(SdxpCsPlantVariableParamInfoStructure plantVariableParameterInfo) {
    	if (plantVariables == null) {
    		plantVariables = new HashSet<>();
    	}
    	return plantVariables.add(plantVariableParameterInfo);
    }
    
    public boolean removePlantVariableParameterInfo(SdxpCsPlantVariableParamInfoStructure plantVariableParameterInfo) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.remove(plantVariableParameterInfo);
    	}
    }
    
    public boolean containsPlantVariableParameterInfo(SdxpCsPlantVariableParamInfoStructure plantVariableParameterInfo) {
    	if (plantVariables == null) {
    		return false;
    	} else {
    		return plantVariables.contains(plantVariableParameterInfo);
    	}
    }
    
    public Boolean getTelegramComplete() {
        return telegramComplete;
    }

    public void setTelegramComplete(Boolean telegramComplete) {
        this.telegramComplete = telegramComplete;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // With the bounds 1 and Integer.MAX_VALUE, only the lower bound can fail, since no Integer
        // exceeds the upper one.
        result = SdxpValidationHelper.checkRequiredInteger(TELEGRAM_PART, telegramPart, 1, Integer.MAX_VALUE, result);
        result = SdxpValidationHelper.checkRequiredString(CHANGE_MARK, changeMark, 50, result);
        // Unlike the PLVINF telegram, the entry set here is optional, which matches its NON_EMPTY
        // output; the version infos are passed on with it.
        result = SdxpValidationHelper.checkOptionalStructSet(PLANT_VARIABLES, plantVariables, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalBoolean(TELEGRAM_COMPLETE, telegramComplete, result);
        return result;
    }
}
