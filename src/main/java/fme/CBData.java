package fme;

/**
 * The form's data. The records of a page are bound to the page registered in fmeFrame.Paginas.
 */
public class CBData {
	public static CBRegisto_CaractProj CaractProj = new CBRegisto_CaractProj((Frame_CaractProj) fmeFrame.Paginas.getPagina("CaractProj"));
	public static CBRegisto_Promotor Promotor = new CBRegisto_Promotor();
	public static CBTabela_ListaCoop ListaCoop = new CBTabela_ListaCoop();
	public static CBTabela_QInv QInv = new CBTabela_QInv();
}
