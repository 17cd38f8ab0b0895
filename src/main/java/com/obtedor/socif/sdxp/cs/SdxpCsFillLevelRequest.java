/*
 * Models a fill-level request that may name sets of location and area strings. Each set stays null
 * until a setter supplies one or an add call creates a HashSet lazily. Getters hand out an
 * unmodifiable view or null, and the remove and contains helpers treat a null set as empty.
 * validate extends the base telegram check with an optional string-set check for each field.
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
public class SdxpCsFillLevelRequest extends SdxpTelegram {
    private static final long serialVersionUID = 1L;
    private static final String FILL_LEVEL_LOCATIONS = "locs";
    private static final String FILL_LEVEL_AREAS = "areas";

    /**
     * NON_NULL drops an unset field from the JSON, but an empty set is still written, so null and
     * empty stay distinguishable in the output.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_LOCATIONS)
    private Set<String> fillLevelLocations;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_AREAS)
    private Set<String> fillLevelAreas;

    public SdxpCsFillLevelRequest() {
        this.function = SdxpCsFunction.FILREQ.name();
    }

    public Set<String> getFillLevelLocations() {
        // Returns null rather than an empty set, so callers must null-check. The view also
        // reflects later changes to the stored set.
        if(this.fillLevelLocations == null) return null;
        return Collections.unmodifiableSet(this.fillLevelLocations);
    }

    public void setFillLevelLocations( Set<String> fillLevelLocations ) {
        // Stores the caller's set itself, not a copy, so later changes the caller makes to it show
        // through this object.
        this.fillLevelLocations = fillLevelLocations;
    }

    public boolean addFillLevelLocation( String fillLevelLocation ) {
        if( this.fillLevelLocations == null ) this.fillLevelLocations = new HashSet<>();
        // Returns false for a value already present, as Set.add does.
        return this.fillLevelLocations.add(fillLevelLocation);
    }

    public boolean removeFillLevelLocation( String fillLevelLocation ) {
        if( this.fillLevelLocations == null ) return false;
        return this.fillLevelLocations.remove(fillLevelLocation);
    }

    public boolean containsFillLevelLocation( String fillLevelLocation ) {
        if( this.fillLevelLocations == null ) return false;
        return this.fillLevelLocations.contains(fillLevelLocation);
    }

    public boolean containsFillLevelLocations() {
        // Reports whether the set exists, not whether it has entries. For example, after
        // addFillLevelLocation("A") then removeFillLevelLocation("A"), the set is empty yet this
        // still returns true.
        return this.fillLevelLocations != null;
    }

    public Set<String> getFillLevelAreas() {
        if(this.fillLevelAreas == null) return null;
        return Collections.unmodifiableSet(this.fillLevelAreas);
    }

    public void setFillLevelAreas( Set<String> fillLevelAreas ) {
        this.fillLevelAreas = fillLevelAreas;
    }

    public boolean addFillLevelArea( String fillLevelArea ) {
        if( this.fillLevelAreas == null ) this.fillLevelAreas = new HashSet<>();
        return this.fillLevelAreas.add(fillLevelArea);
    }

    public boolean removeFillLevelArea( String fillLevelArea ) {
        if( this.fillLevelAreas == null ) return false;
        return this.fillLevelAreas.remove(fillLevelArea);
    }

    public boolean containsFillLevelArea( String fillLevelArea ) {
        if( this.fillLevelAreas == null ) return false;
        return this.fillLevelAreas.contains(fillLevelArea);
    }

    public boolean containsFillLevelAreas() {
        return this.fillLevelAreas != null;
    }

    @Override
    public SdxpValidationResult validate( Set<SdxpVersionInfoStructure> socVersionInfos ) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // The fields, not the getters, are passed, so an unset set reaches the helper as null.
        result = SdxpValidationHelper.checkOptionalStringSet(FILL_LEVEL_LOCATIONS, this.fillLevelLocations, result);
        result = SdxpValidationHelper.checkOptionalStringSet(FILL_LEVEL_AREAS, this.fillLevelAreas, result);
        return result;
    }
}
