-- Stand-in for the Oracle database's stored functions: the small tables its functions read and write.
-- Rows are keyed by organisation (ORG_ID); the cloud and service-location arguments are not part of any key.

-- APP_FY: an organisation's financial years, each with its first and last day and its status flag.
CREATE TABLE APP_FY (ORG_ID VARCHAR(20), FY_ID INTEGER, START_DT DATE, END_DT DATE, STAT VARCHAR(20));

-- APP_ORG_PRF: an organisation's profile values, one per property name (e.g. USE_PRICE_PLC = 'Y').
CREATE TABLE APP_ORG_PRF (ORG_ID VARCHAR(20), PRF_NM VARCHAR(50), PRF_VAL VARCHAR(100));

-- APP_WF: the workflow a document number (e.g. 21503) and order type go through.
CREATE TABLE APP_WF (ORG_ID VARCHAR(20), DOC_NO INTEGER, DOC_TYPE INTEGER, WF_ID VARCHAR(20));

-- APP_WF_USR: a user's level in a workflow.
CREATE TABLE APP_WF_USR (WF_ID VARCHAR(20), USR_ID INTEGER, USR_LEVEL INTEGER);

-- APP_WF_TXN: the workflow steps taken on a document, in the order of TXN_NO.
CREATE TABLE APP_WF_TXN (TXN_NO INTEGER AUTO_INCREMENT PRIMARY KEY, ORG_ID VARCHAR(20), DOC_NO INTEGER,
  DOC_TYPE INTEGER, WF_ID VARCHAR(20), DOC_ID VARCHAR(50), USR_FROM INTEGER, USR_TO INTEGER,
  LEVEL_FROM INTEGER, LEVEL_TO INTEGER, ACTION VARCHAR(20), REMARK VARCHAR(200), AMT NUMERIC(20,6), STAT VARCHAR(20));

-- APP_ID_CTR: the last value a counter of an organisation handed out; a counter without a row starts at 1.
CREATE TABLE APP_ID_CTR (ORG_ID VARCHAR(20), CTR_KEY VARCHAR(50), LAST_VAL INTEGER);

-- APP_EO: a business entity (customer or supplier) of an organisation: type, category, credit days and limit.
CREATE TABLE APP_EO (ORG_ID VARCHAR(20), EO_ID INTEGER, EO_TYPE INTEGER, EO_CATG INTEGER,
  CR_DAYS NUMERIC(20,6), CR_LIMIT NUMERIC(20,6));

-- APP_PRICE_PLC: a price policy's price of an item; a policy exists when it has a row.
CREATE TABLE APP_PRICE_PLC (PLC_ID VARCHAR(20), ITM_ID VARCHAR(50), PRICE NUMERIC(20,6));

-- APP_EO_PLC: the price policy assigned to a customer under a head-office organisation.
CREATE TABLE APP_EO_PLC (HO_ORG_ID VARCHAR(20), EO_ID INTEGER, PLC_ID VARCHAR(20), USR_ID INTEGER);

-- APP_UOM_CONV: how many UOM_FROM units make one UOM_TO unit of an item.
CREATE TABLE APP_UOM_CONV (ITM_ID VARCHAR(50), UOM_FROM VARCHAR(20), UOM_TO VARCHAR(20), FCTR NUMERIC(20,6));

-- EO_ITM_PRICE: an entity's price for an item from a date on (customers' sale prices, suppliers' purchase prices).
CREATE TABLE EO_ITM_PRICE (ORG_ID VARCHAR(20), EO_ID INTEGER, ITM_ID VARCHAR(50), PRICE_DT TIMESTAMP, PRICE NUMERIC(20,6));

-- SLS_DISC_PLC: discount policy rows, tried in SEQ_NO order: item or item group, customer or customer category,
-- the least quantity, and the discount.
CREATE TABLE SLS_DISC_PLC (ORG_ID VARCHAR(20), SEQ_NO INTEGER, ITM_ID VARCHAR(50), ITM_GRP_ID VARCHAR(50),
  EO_ID INTEGER, EO_CATG INTEGER, MIN_QTY NUMERIC(20,6), DISC_VAL NUMERIC(20,6));

-- FIN_GL: ledger amounts of an account.
CREATE TABLE FIN_GL (ORG_ID VARCHAR(20), COA_ID INTEGER, GL_DT TIMESTAMP, AMT NUMERIC(20,6));

-- SLS_ORD: a customer's orders with their amounts; OPEN_FLG 'Y' while the order is open.
CREATE TABLE SLS_ORD (ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), EO_ID INTEGER, DOC_DT TIMESTAMP,
  AMT NUMERIC(20,6), OPEN_FLG VARCHAR(1));

-- SLS_DOC_ITM: the lines of quotations and templates, by the document's id.
CREATE TABLE SLS_DOC_ITM (DOC_ID VARCHAR(50), ITM_ID VARCHAR(50), ITM_UOM VARCHAR(20),
  ITM_QTY NUMERIC(20,6), ITM_RATE NUMERIC(20,6));

-- SLS_SO_ITM: an order's lines (the rows of SlsSoItmVO), with their amount and gross amount.
CREATE TABLE SLS_SO_ITM (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), HO_ORG_ID VARCHAR(20), DOC_ID VARCHAR(50),
  ITM_ID VARCHAR(50), ITM_UOM VARCHAR(20), ITM_QTY NUMERIC(20,6), ITM_RATE NUMERIC(20,6), ITM_AMT_SP NUMERIC(20,6),
  ITM_AMT_GS_SP NUMERIC(20,6));

-- SLS_QUOT: quotations and their status.
CREATE TABLE SLS_QUOT (ORG_ID VARCHAR(20), QUOT_ID VARCHAR(50), STAT VARCHAR(20));

-- SLS_TMPL: order templates (the rows of LovTmplDocIdVO; their lines are in SLS_DOC_ITM under DOC_ID), each with its
-- display id and the order it was saved from.
CREATE TABLE SLS_TMPL (ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), DISP_DOC_ID VARCHAR(50), SO_DOC_ID VARCHAR(50),
  TMPL_DESC VARCHAR(200), USR_ID INTEGER);

-- SLS_SO_CALC: an order's calculation row (the rows of SlsSoCalcVO): its lines' amount in the order's and in the base currency.
CREATE TABLE SLS_SO_CALC (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), HO_ORG_ID VARCHAR(20),
  DOC_ID VARCHAR(50), CURR_ID_SP INTEGER, CURR_ID_BS INTEGER,
  AMT_SP NUMERIC(20,6), AMT_BS NUMERIC(20,6));

-- SLS_TAX_RULE: the tax rates of a tax rule.
CREATE TABLE SLS_TAX_RULE (RULE_ID INTEGER, TAX_NM VARCHAR(50), TAX_RATE NUMERIC(20,6));

-- SLS_SO_TR_LINE: an order line's tax lines, one per rate of its rule (the rows of SlsSoTrLinesVO).
CREATE TABLE SLS_SO_TR_LINE (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), HO_ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), ITM_ID VARCHAR(50), RULE_ID INTEGER, TAX_NM VARCHAR(50),
  TAXABLE_AMT NUMERIC(20,6), TAX_RATE NUMERIC(20,6), TAX_AMT NUMERIC(20,6));

-- SLS_SCHM: a scheme's ratio: for every BUY_QTY bought, FREE_QTY of FREE_ITM_ID free.
CREATE TABLE SLS_SCHM (SCHM_ID VARCHAR(20), BUY_QTY NUMERIC(20,6), FREE_ITM_ID VARCHAR(50), FREE_QTY NUMERIC(20,6));

-- SLS_SO_SCH_ITM: the free items of an order line under a scheme (the rows of SlsSoItmSchVO).
CREATE TABLE SLS_SO_SCH_ITM (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), HO_ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), ITM_ID VARCHAR(50), SCHM_ID VARCHAR(20),
  FREE_ITM_ID VARCHAR(50), FREE_QTY NUMERIC(20,6));

-- SLS_SO_AMD: the amendments recorded for an order, each with the number of the version it replaced.
CREATE TABLE SLS_SO_AMD (ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), AMD_NO INTEGER, AMD_DT TIMESTAMP,
  ORD_CREATE_DT TIMESTAMP, USR_ID INTEGER);

-- MM_SO_ITM_PO: an order's purchase suggestion lines (the rows of MmSoItmPoVO), each with its chosen supplier.
CREATE TABLE MM_SO_ITM_PO (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), ITM_ID VARCHAR(50),
  ITM_UOM VARCHAR(20), ORD_QTY NUMERIC(20,6), ITM_PRICE NUMERIC(20,6), EO_ID INTEGER);

-- MM_SO_GRP: the items of purchase groups with their suppliers (the rows of MmSoGrpVO).
CREATE TABLE MM_SO_GRP (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), SO_GRP_ID VARCHAR(50), EO_ID INTEGER,
  ITM_ID VARCHAR(50), ITM_UOM VARCHAR(20), TOT_SO_QTY NUMERIC(20,6));

-- MM_SO_ITM: order lines put into a purchase group (the rows of MmSoItmVO).
CREATE TABLE MM_SO_ITM (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), SO_GRP_ID VARCHAR(50),
  EO_ID INTEGER, ITM_ID VARCHAR(50), ITM_UOM VARCHAR(20), ORD_QTY NUMERIC(20,6), SO_QTY NUMERIC(20,6), USR_ID_CREATE INTEGER);

-- MM_GRP_HDR_TEMP and MM_GRP_ITM_DTL_TEMP: the groups by supplier, and their items, as the page shows them.
CREATE VIEW MM_GRP_HDR_TEMP AS SELECT DISTINCT CLD_ID, SLOC_ID, ORG_ID, SO_GRP_ID, EO_ID AS EO_ID_GRP FROM MM_SO_GRP;
CREATE VIEW MM_GRP_ITM_DTL_TEMP AS SELECT CLD_ID, SLOC_ID, ORG_ID, SO_GRP_ID, EO_ID, ITM_ID AS ITM_ID_GRP,
  ITM_UOM AS ITM_UOM_GRP, TOT_SO_QTY AS ORD_QTY FROM MM_SO_GRP;

-- MM_GRP_SUPP: the supplier chosen for a suggestion group.
CREATE TABLE MM_GRP_SUPP (ORG_ID VARCHAR(20), GRP_ID VARCHAR(50), EO_ID INTEGER, USR_ID INTEGER);

-- MM_DRFT_PO: draft purchase orders written for a group's supplier, with the group's order (the rows of MMDrftPoViewVO).
CREATE TABLE MM_DRFT_PO (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), PO_ID VARCHAR(50),
  SO_GRP_ID VARCHAR(50), EO_ID INTEGER, PO_TYPE INTEGER, FY_ID INTEGER, USR_ID INTEGER);

-- MM_STK_LOT: stock of an item in a warehouse, by lot, with the lot's receipt date and price.
CREATE TABLE MM_STK_LOT (ORG_ID VARCHAR(20), WH_ID VARCHAR(20), ITM_ID VARCHAR(50), LOT_ID VARCHAR(50),
  LOT_DT TIMESTAMP, QTY NUMERIC(20,6), PRICE NUMERIC(20,6));

-- SLS_SO_ITM_LOT: the lots an order line was issued from (the rows of SlsSoItmLotVO).
CREATE TABLE SLS_SO_ITM_LOT (CLD_ID VARCHAR(20), SLOC_ID INTEGER, ORG_ID VARCHAR(20), HO_ORG_ID VARCHAR(20), DOC_ID VARCHAR(50),
  ITM_ID VARCHAR(50), WH_ID VARCHAR(20), LOT_ID VARCHAR(50), ITM_UOM VARCHAR(20), ITM_QTY NUMERIC(20,6),
  ITM_QTY_BS NUMERIC(20,6));

-- SLS_PICK: pick lists made for orders.
CREATE TABLE SLS_PICK (ORG_ID VARCHAR(20), PICK_ID VARCHAR(50), DOC_ID VARCHAR(50), WH_ID VARCHAR(20),
  EO_ID INTEGER, PICK_DT TIMESTAMP, FY_ID INTEGER, USR_ID INTEGER);

-- MM_SHIPMENT: shipments made for orders; STK_STAT 'I' once their stock is issued.
CREATE TABLE MM_SHIPMENT (ORG_ID VARCHAR(20), SHP_ID VARCHAR(50), DOC_ID VARCHAR(50), WH_ID VARCHAR(20),
  EO_ID INTEGER, SHP_DT TIMESTAMP, FY_ID INTEGER, STK_STAT VARCHAR(1));

-- FIN_VOU: vouchers posted for orders: 'COGS' (cost of goods) and 'CASH' (cash sale).
CREATE TABLE FIN_VOU (ORG_ID VARCHAR(20), VOU_ID INTEGER, VOU_TYPE VARCHAR(10), DOC_ID VARCHAR(50),
  VOU_DT TIMESTAMP, AMT NUMERIC(20,6), EO_ID INTEGER, COA_ID INTEGER, CURR_ID INTEGER, USR_ID INTEGER);

-- SLS_TRF: transfer requests made from orders.
CREATE TABLE SLS_TRF (ORG_ID VARCHAR(20), DOC_ID VARCHAR(50), FY_ID INTEGER, DOC_DT TIMESTAMP, USR_ID INTEGER);
