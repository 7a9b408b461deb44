/*
 * Opens a chat form for a chat id through one lazily created shared instance. It first hands a
 * loading pane with a cancel button to dialogs.b, then places the content of a newly built tree
 * component once that component raises its first "onLoad" event. The previous form is captured at
 * the start of open, and the toolbar entry, the cancel button and the Runnable given to setupForm
 * all call co() on it. Later "onLoad" events go to the caller's sendCallback instead. The form,
 * tree and firstLoad live in fields of the shared object, so each call to open replaces the state
 * left by the call before.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.common.LoadingLabel;
import com.jalvenix.network.callbacks.MainForm;

public class ChatScreen{
    /**
     * The single object handed out by getInstance; it is set on the first call and kept for the
     * life of the class.
     */
    private static ChatScreen instance; 
    
    String title;
    ExtendedForm form;
    com.codename1.y.d_2 tree;
    r centerPane;
    DialogUtil dialogs=new DialogUtil();
    /**
     * True until the current tree's first "onLoad" arrives. The listener reads it to choose
     * between placing the page and calling sendCallback.
     */
    Boolean firstLoad=true;
    
    private ChatScreen() {
    }
    
    /**
     * Synchronized, so two threads calling at once cannot both see null and each build an
     * instance.
     */
    public static synchronized ChatScreen getInstance() {
        if(instance == null)
            instance = new ChatScreen();
        return instance;
    }    
    
    
    /**
     * sendCallback may be null; in that case every "onLoad" after the first is ignored.
     */
    public void open(String chatId, String title, final com.codename1.z.m<com.codename1.y.b.a_2> sendCallback){
            tree=null;
            this.title=title;
        
            
            // Read before the new form is built, so every handler below refers to the form that
            // was current when open was called, not the new one.
            final com.codename1.y.z prevForm=AppLog.getInstance().getCurrentForm();
            form = new ExtendedForm(chatId,new com.codename1.y.e.a_2());
            // Records this chat as the current one in the shared AppState before the form is set
            // up.
            AppState.getInstance().currentChatId=chatId;
            com.codename1.y.g.g_2 s = com.codename1.y.g.j.a().a("BackButton");
            form.dq().a("", com.codename1.y.y.a('\ue5cd', s).q(),new com.codename1.y.b.b_2() {
                @Override
                public void a(com.codename1.y.b.a_2 evt) {
                    prevForm.co();
                }
            });
            Runnable callback=new Runnable() {
                @Override
                public void run() {
                    prevForm.co();
                }
            };
            AppLog.getInstance().setupForm(form, chatId, null, null, callback,null,null,null,null);
            
            // Reset because the shared instance may still hold false from an earlier chat. Without
            // this, the new tree's first "onLoad" would go to sendCallback and the page would
            // never be placed.
            firstLoad=true;
                    
            if(tree==null){
                dialogs.a(new com.codename1.y.e.a_2());
                final r loadingPane = new r(com.codename1.y.e.b_2.a());                    
                loadingPane.r(new LoadingLabel("Loading__"));
                loadingPane.r(new MainForm());
                com.codename1.y.f_2 cancelButton= new com.jalvenix.network.callbacks.DateField("Cancel__");
                cancelButton.g(new com.codename1.y.b.b_2() {
                    @Override
                    public void a(com.codename1.y.b.a_2 evt) {  
                        // Cancelling runs dialogs.cr() and then co() on the previous form;
                        // firstLoad stays true.
                        dialogs.cr();
                        prevForm.co();
                    }
                });
                loadingPane.r(cancelButton);

                // The pane passed here holds, in order, the loading label, a MainForm and the
                // cancel button.
                dialogs.b(Integer.valueOf(4), loadingPane);
                            
                tree=new com.codename1.y.d_2();
                // the first load replaces the loading dialog with the page, later loads go to the callback
                tree.a("onLoad", new com.codename1.y.b.b_2() {
                                @Override
                                public void a(com.codename1.y.b.a_2 ae) {
                                if(firstLoad){
                                    firstLoad=false;
                                    dialogs.cr(); 
                                    // getInstance() and this are the same object here, because
                                    // only one instance exists.
                                    form.b("Center", getInstance().getCenterPanel());
                                    form.cp();
                                }
                                else{
                                    if (sendCallback != null) {
                                        sendCallback.a(ae);
                                    }
                                }
                            }
                        });
                    
                tree.c(title);
                dialogs.b("North",true);
            }
            else{
                tree.c(title);
                dialogs.b("North",true);                
            }
             
             
    }
         
    
    /**
     * Calls at() on the shared tree when there is one. It then builds the center pane from tree
     * with com.codename1.y.e.a_2.c, stores it in centerPane and returns it.
     */
    public r getCenterPanel(){
        if(getInstance().tree !=null){
            getInstance().tree.at();
        }
        getInstance().centerPane=com.codename1.y.e.a_2.c((com.codename1.y.o) tree);
        return getInstance().centerPane;    
    }   

}
