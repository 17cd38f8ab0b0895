/*
 * Carries one part of a location listing: a part number, a change mark, an optional set of
 * location structures and an optional completeness flag. The locations set is created lazily by
 * addLocation. getLocations never returns null; it gives an empty set when nothing is stored.
 * validate chains required checks on part and change mark, then passes the locations and the
 * version infos to the structure-set check.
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
public class SdxpCsLocationInfo extends SdxpTelegram{
    private static final long serialVersionUID = 1L;
    private static final String TELEGRAM_PART = "telePart";
    private static final String CHANGE_MARK = "changeMark";
    private static final String LOCATIONS = "locs";
    private static final String TELEGRAM_COMPLETE = "teleComplete";

    /**
     * Part and change mark carry no NON_NULL rule, and validate requires both.
     */
    @JsonProperty(TELEGRAM_PART)
    private Integer telegramPart;
    @JsonProperty(CHANGE_MARK)
    private String changeMark;
    /**
     * NON_EMPTY omits the property both when the set is null and when it is empty.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(LOCATIONS)
    private Set<SdxpCsLocationInfoStructure> locations;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(TELEGRAM_COMPLETE)
    private Boolean telegramComplete;

    public SdxpCsLocationInfo() {
        this.function = SdxpCsFunction.LOCINF.name();
    }

    public Integer getTelegramPart() {
        return telegramPart;
    }

    public void setTelegramPart( Integer telegramPart ) {
        this.telegramPart = telegramPart;
    }

    public String getChangeMark() {
        return changeMark;
    }

    public void setChangeMark( String changeMark ) {
        this.changeMark = changeMark;
    }

    public Set<SdxpCsLocationInfoStructure> getLocations() {
        // Unlike the fill-level request getters, this returns an empty set for null, so callers
        // cannot tell an absent list from an empty one this way.
        if(this.locations==null) return Collections.emptySet();
        return Collections.unmodifiableSet(this.locations);
    }

    public void setLocations( Set<SdxpCsLocationInfoStructure> locations ) {
        this.locations = locations;
    }

    public boolean addLocation(SdxpCsLocationInfoStructure location) {
        if( this.locations == null ) this.locations = new HashSet<>();
        // Because a HashSet is used, duplicates are judged by the structure's equals and hashCode.
        return this.locations.add(location);
    }

    public boolean removeLocation( SdxpCsLocationInfoStructure location ) {
        if( this.locations == null ) return false;
        return this.locations.remove(location);
    }

    public boolean containsLocation(SdxpCsLocationInfoStructure location) {
        if( this.locations == null ) return false;
        return this.locations.contains(location);
    }

    public Boolean getTelegramComplete() {
        return telegramComplete;
    }

    public void setTelegramComplete( Boolean telegramComplete ) {
        this.telegramComplete = telegramComplete;
    }

    @Override
    public SdxpValidationResult validate( Set<SdxpVersionInfoStructure> socVersionInfos ) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // Integer.MAX_VALUE is handed over as the upper limit, leaving 1 as the lower one.
        result = SdxpValidationHelper.checkRequiredInteger(TELEGRAM_PART, this.telegramPart, 1, Integer.MAX_VALUE, result);
        result = SdxpValidationHelper.checkRequiredString(CHANGE_MARK, this.changeMark, 50, result);
        // The raw field is checked, not the empty-set fallback from getLocations, and
        // socVersionInfos is passed along to the helper.
        result = SdxpValidationHelper.checkOptionalStructSet(LOCATIONS, this.locations, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalBoolean(TELEGRAM_COMPLETE, this.telegramComplete, result);
        return result;
    }

}
