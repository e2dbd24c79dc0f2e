/*
 * Stand-in for the request context of Trinidad / ADF Faces (a concrete
 * org.apache.myfaces.trinidad.context.RequestContext): its only real member is getPageFlowScope,
 * the page-flow map that FacesHost also gives to #{pageFlowScope.X}. The other abstract members,
 * which the module never calls, answer null, false or zero.
 */
package standin.faces;

import java.awt.Color;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.change.ChangeManager;
import org.apache.myfaces.trinidad.config.RegionManager;
import org.apache.myfaces.trinidad.context.AccessibilityProfile;
import org.apache.myfaces.trinidad.context.Agent;
import org.apache.myfaces.trinidad.context.DialogService;
import org.apache.myfaces.trinidad.context.PageFlowScopeProvider;
import org.apache.myfaces.trinidad.context.PageResolver;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.webapp.UploadedFileProcessor;

class HostRequestContext extends RequestContext {

    private final Map<String, Object> pageFlowScope;

    HostRequestContext(Map<String, Object> pageFlowScope) {
        this.pageFlowScope = pageFlowScope;
    }

    /**
     * Gives back the single map handed to the constructor, shared with FacesHost's
     * #{pageFlowScope} and never nested per page flow; Trinidad's own request context instead gets
     * the page-flow scope from its PageFlowScopeProvider, which this stub leaves null.
     */
    @Override public Map<String, Object> getPageFlowScope() { return pageFlowScope; }

    // Not called by the module.
    @Override public Map<String, Object> getViewMap() { return null; }
    @Override public Map<String, Object> getViewMap(boolean a0) { return null; }
    @Override public void returnFromDialog(Object a0, Map<Object, Object> a1) { }
    @Override public DialogService getDialogService() { return null; }
    @Override public void launchDialog(UIViewRoot a0, Map<String, Object> a1, UIComponent a2, boolean a3, Map<String, Object> a4) { }
    /**
     * Always false here, whereas Trinidad reports whether the current request posts back an
     * existing view, so code that branches on postback always takes the first-request path.
     */
    @Override public boolean isPostback() { return false; }
    @Override public boolean isPartialRequest(FacesContext a0) { return false; }
    @Override public boolean isDebugOutput() { return false; }
    @Override public boolean isClientValidationDisabled() { return false; }
    @Override public String getOutputMode() { return null; }
    @Override public String getSkinFamily() { return null; }
    @Override public boolean isInternalViewRequest(FacesContext a0) { return false; }
    @Override public Accessibility getAccessibilityMode() { return null; }
    @Override public AccessibilityProfile getAccessibilityProfile() { return null; }
    @Override public ClientValidation getClientValidation() { return null; }
    @Override public boolean isAnimationEnabled() { return false; }
    @Override public boolean isRightToLeft() { return false; }
    @Override public Locale getFormattingLocale() { return null; }
    @Override public char getNumberGroupingSeparator() { return 0; }
    @Override public char getDecimalSeparator() { return 0; }
    @Override public String getCurrencyCode() { return null; }
    @Override public int getTwoDigitYearStart() { return 0; }
    @Override public String getOracleHelpServletUrl() { return null; }
    @Override public Map<String, Object> getHelpTopic() { return null; }
    @Override public Map<String, Object> getHelpSystem() { return null; }
    @Override public TimeZone getTimeZone() { return null; }
    @Override public ChangeManager getChangeManager() { return null; }
    @Override public PageFlowScopeProvider getPageFlowScopeProvider() { return null; }
    @Override public PageResolver getPageResolver() { return null; }
    @Override public RegionManager getRegionManager() { return null; }
    @Override public void addPartialTarget(UIComponent a0) { }
    @Override public void addPartialTargets(UIComponent a0, String... a1) { }
    @Override public Set<UIComponent> getPartialTargets(UIComponent a0) { return null; }
    @Override public void addPartialTriggerListeners(UIComponent a0, String[] a1) { }
    @Override public void partialUpdateNotify(UIComponent a0) { }
    @Override public UploadedFileProcessor getUploadedFileProcessor() { return null; }
    @Override public Long getUploadedFileMaxMemory() { return null; }
    @Override public Long getUploadedFileMaxDiskSpace() { return null; }
    @Override public String getUploadedFileTempDir() { return null; }
    @Override public Map<String, List<Color>> getColorPalette() { return null; }
    @Override public Map<Object, Map<Object, String>> getFormatter() { return null; }
    @Override public Agent getAgent() { return null; }
    @Override public Object saveComponent(UIComponent a0) { return null; }
    @Override public UIComponent restoreComponent(Object a0) throws ClassNotFoundException, InstantiationException, IllegalAccessException { return null; }
}
