/*
 * Carries an FLPREQ request naming the fill-level locations and areas whose parameters are
 * requested, as two optional string sets under the JSON keys locs and areas. Each set stays null
 * until a setter or the first add call creates it, and null marks that no names of that kind were
 * given. In that case the getters return null, remove and the single-name contains return false,
 * and the plural contains methods report false. validate adds an optional string-set check for
 * each set on top of the base telegram's result.
 */
package com.obtedor.socif.sdxp.cs;

import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalStringSet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Class for the SDXP CS function FLPREQ.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsFillLevelParameterRequest extends SdxpTelegram {

    /*------------------------------------------------------------*/
    /* Constants                                                  */
    /*------------------------------------------------------------*/

    private static final long serialVersionUID = 1L;

    private static final String FILL_LEVEL_LOCATIONS = "locs";
    private static final String FILL_LEVEL_AREAS = "areas";

    /*------------------------------------------------------------*/
    /* Attributes                                                 */
    /*------------------------------------------------------------*/

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_LOCATIONS)
    private Set<String> fillLevelLocations;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_AREAS)
    private Set<String> fillLevelAreas;

    /*------------------------------------------------------------*/
    /* Constructors                                               */
    /*------------------------------------------------------------*/

    public SdxpCsFillLevelParameterRequest() {
        super();
        function = SdxpCsFunction.FLPREQ.name();
    }

    /*------------------------------------------------------------*/
    /* Getter and Setter                                          */
    /*------------------------------------------------------------*/

    public Set<String> getFillLevelLocations() {
        // Null is passed through rather than turned into an empty set, so callers can tell an
        // absent list from an empty one. Otherwise the caller gets a read-only view of the live
        // set, which later add or remove calls still change.
        if (fillLevelLocations == null) {
            return null;
        }
        return Collections.unmodifiableSet(fillLevelLocations);
    }

    public void setFillLevelLocations(Set<String> fillLevelLocations) {
        // Keeps the caller's set itself rather than a copy. Later changes the caller makes show up
        // here, the add and remove methods below change the caller's set, and a set that rejects
        // changes makes those calls throw.
        this.fillLevelLocations = fillLevelLocations;
    }

    public boolean addFillLevelLocationRequest(String fillLevelLocationName) {
        if (fillLevelLocations == null) {
            // The set is created only on the first add, so the locs key stays out of written JSON
            // until a name is added.
            fillLevelLocations = new HashSet<>();
        }
        // HashSet.add returns false for a name already present. For example, adding the same name
        // twice yields true and then false, and the set keeps one entry.
        return fillLevelLocations.add(fillLevelLocationName);
    }

    public boolean removeFillLevelLocationRequest(String fillLevelLocationName) {
        if (fillLevelLocations == null) {
            return false;
        }
        return fillLevelLocations.remove(fillLevelLocationName);
    }

    public boolean containsFillLevelLocationRequest(String fillLevelLocationName) {
        if (fillLevelLocations == null) {
            return false;
        }
        return fillLevelLocations.contains(fillLevelLocationName);
    }

    public boolean containsFillLevelLocationRequests() {
        // Tests only whether the set exists. After a name is added and removed again the set is
        // empty but not null, so this still returns true and an empty locs list is still written.
        return fillLevelLocations != null;
    }

    public Set<String> getFillLevelAreas() {
        if (fillLevelAreas == null) {
            return null;
        }
        return Collections.unmodifiableSet(fillLevelAreas);
    }

    public void setFillLevelAreas(Set<String> fillLevelAreas) {
        this.fillLevelAreas = fillLevelAreas;
    }

    public boolean addFillLevelAreaRequest(String fillLevelAreaName) {
        if (fillLevelAreas == null) {
            fillLevelAreas = new HashSet<>();
        }
        return fillLevelAreas.add(fillLevelAreaName);
    }

    public boolean removeFillLevelAreaRequest(String fillLevelAreaName) {
        if (fillLevelAreas == null) {
            return false;
        }
        return fillLevelAreas.remove(fillLevelAreaName);
    }

    public boolean containsFillLevelAreaRequest(String fillLevelAreaName) {
        if (fillLevelAreas == null) {
            return false;
        }
        return fillLevelAreas.contains(fillLevelAreaName);
    }

    public boolean containsFillLevelAreaRequests() {
        // Same rule as for locations: an empty but existing areas set counts as present.
        return fillLevelAreas != null;
    }

    /*------------------------------------------------------------*/
    /* Validation                                                 */
    /*------------------------------------------------------------*/

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base checks run first, and each set's helper then gets and returns the running
        // result.
        SdxpValidationResult result = super.validate(socVersionInfos);

        // Optional: fillLevelLocations
        result = checkOptionalStringSet(FILL_LEVEL_LOCATIONS, fillLevelLocations, result);

        // Optional: fillLevelAreas
        result = checkOptionalStringSet(FILL_LEVEL_AREAS, fillLevelAreas, result);

        return result;
    }
}
