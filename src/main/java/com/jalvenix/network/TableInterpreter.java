/*
 * Holds twenty-four values given at construction and, each time its a method receives a
 * com.codename1.y.b.a_2 value, passes all of them plus that value to
 * CallbackDispatcher.access$6100. The class keeps no other state and does no work of its own, so
 * what a call does is decided by that dispatcher method and the objects captured here. The
 * constructor is private, which leaves create as the way to build one.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.g.g_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;

final class TableInterpreter implements com.codename1.y.b.b_2 {
  /**
   * Each field holds the exact reference passed to create; arrays such as flags and the int tables
   * are not copied, so changes made elsewhere show up on the next call to a, and the dispatcher's
   * changes reach whoever passed them in.
   */
  private final DateField inputHandle;
  private final int[] actionTableA;
  private final ac[] stateActionsS;
  private final int[] actionTableB;
  private final g_2 gotoParserG;
  private final f_2 gotoFactoryH;
  private final int[] actionTableC;
  private final g_2 gotoParserI;
  private final f_2 gotoFactoryJ;
  private final boolean[] flags;
  private final r startSymbol;
  private final r endSymbol;
  private final int[] actionTableD;
  private final g_2 gotoParserK;
  private final f_2 gotoFactoryL;
  private final int[] actionTableE;
  private final g_2 gotoParserM;
  private final f_2 gotoFactoryN;
  private final int[] actionTableF;
  private final g_2 gotoParserO;
  private final f_2 gotoFactoryP;
  private final g_2 gotoParserQ;
  private final f_2 gotoFactoryR;
  private final ac[] stateActionsT;
  /**
   * Parameters come in create's order, not field declaration order: six int arrays, six g_2 and
   * f_2 pairs, two ac arrays, the DateField, the flags and the two r values.
   */
  private TableInterpreter(
  final int[] actionTableA,
  final int[] actionTableB,
  final int[] actionTableC,
  final int[] actionTableD,
  final int[] actionTableE,
  final int[] actionTableF,
  final g_2 gotoParserG,
  final f_2 gotoFactoryH,
  final g_2 gotoParserI,
  final f_2 gotoFactoryJ,
  final g_2 gotoParserK,
  final f_2 gotoFactoryL,
  final g_2 gotoParserM,
  final f_2 gotoFactoryN,
  final g_2 gotoParserO,
  final f_2 gotoFactoryP,
  final g_2 gotoParserQ,
  final f_2 gotoFactoryR,
  final ac[] stateActionsS,
  final ac[] stateActionsT,
  final DateField inputHandle,
  final boolean[] flags,
  final r startSymbol,
  final r endSymbol
 ) {
    this.actionTableA = actionTableA;
    this.actionTableB = actionTableB;
    this.actionTableC = actionTableC;
    this.actionTableD = actionTableD;
    this.actionTableE = actionTableE;
    this.actionTableF = actionTableF;
    this.gotoParserG = gotoParserG;
    this.gotoFactoryH = gotoFactoryH;
    this.gotoParserI = gotoParserI;
    this.gotoFactoryJ = gotoFactoryJ;
    this.gotoParserK = gotoParserK;
    this.gotoFactoryL = gotoFactoryL;
    this.gotoParserM = gotoParserM;
    this.gotoFactoryN = gotoFactoryN;
    this.gotoParserO = gotoParserO;
    this.gotoFactoryP = gotoFactoryP;
    this.gotoParserQ = gotoParserQ;
    this.gotoFactoryR = gotoFactoryR;
    this.stateActionsS = stateActionsS;
    this.stateActionsT = stateActionsT;
    this.inputHandle = inputHandle;
    this.flags = flags;
    this.startSymbol = startSymbol;
    this.endSymbol = endSymbol;
  }


   /**
    * Many arguments share a type (six int[], six g_2, six f_2, two ac[], two r), so the compiler
    * cannot catch two swapped arguments; the order here, in the constructor call and in the
    * dispatcher call must stay the same.
    */
   public static com.codename1.y.b.b_2 create(
  final int[] actionTableA,
  final int[] actionTableB,
  final int[] actionTableC,
  final int[] actionTableD,
  final int[] actionTableE,
  final int[] actionTableF,
  final g_2 gotoParserG,
  final f_2 gotoFactoryH,
  final g_2 gotoParserI,
  final f_2 gotoFactoryJ,
  final g_2 gotoParserK,
  final f_2 gotoFactoryL,
  final g_2 gotoParserM,
  final f_2 gotoFactoryN,
  final g_2 gotoParserO,
  final f_2 gotoFactoryP,
  final g_2 gotoParserQ,
  final f_2 gotoFactoryR,
  final ac[] stateActionsS,
  final ac[] stateActionsT,
  final DateField inputHandle,
  final boolean[] flags,
  final r startSymbol,
  final r endSymbol
   ) {
    return new TableInterpreter(actionTableA, actionTableB, actionTableC, actionTableD, actionTableE, actionTableF, gotoParserG, gotoFactoryH, gotoParserI, gotoFactoryJ, gotoParserK, gotoFactoryL, gotoParserM, gotoFactoryN, gotoParserO, gotoFactoryP, gotoParserQ, gotoFactoryR, stateActionsS, stateActionsT, inputHandle, flags, startSymbol, endSymbol);
  }


  @Override
  public void a(final com.codename1.y.b.a_2 current) {
    // current is added last, after the twenty-four captured values, and the same captured objects
    // are passed on every call.
    CallbackDispatcher.access$6100(actionTableA, actionTableB, actionTableC, actionTableD, actionTableE, actionTableF, gotoParserG, gotoFactoryH, gotoParserI, gotoFactoryJ, gotoParserK, gotoFactoryL, gotoParserM, gotoFactoryN, gotoParserO, gotoFactoryP, gotoParserQ, gotoFactoryR, stateActionsS, stateActionsT, inputHandle, flags, startSymbol, endSymbol, current);
    
  }
}
